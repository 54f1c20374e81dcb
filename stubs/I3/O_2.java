// Stands in for kotlinx-coroutines' GlobalScope under its shrunk name.
package I3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class O_2 {
    public static final CoroutineScope n = GlobalScope.INSTANCE;
}
