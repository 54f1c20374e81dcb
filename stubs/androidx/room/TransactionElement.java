// Stands in for Room's TransactionElement, of which only the key is used; nothing here adds that element.
package androidx.room;

import kotlin.coroutines.CoroutineContext;

public final class TransactionElement {
    public static final Key Key = new Key();

    public static final class Key implements CoroutineContext.Key<CoroutineContext.Element> {
    }
}
