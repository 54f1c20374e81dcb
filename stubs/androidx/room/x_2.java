// Stands in for Room's TransactionElement key under its shrunk name; nothing here adds that element.
package androidx.room;

import kotlin.coroutines.CoroutineContext;

public final class x_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final x_2 n = new x_2();
}
