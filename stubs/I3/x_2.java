// Stands in for kotlinx-coroutines' builders under their shrunk name: launch.
package I3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class x_2 {
    /** launch, started at once; mask bit 1 means the context was left out, as in Kotlin's call with default arguments. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static A_2 j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new A_2(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
