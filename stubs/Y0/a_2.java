// Stands in for Kotlin's coroutine intrinsics under their shrunk name.
package Y0;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import q3.d;

public final class a_2 {
    /** The continuation wrapped by its context's dispatcher; q3.d's adapter is looked through so that is not lost. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d w(d continuation) {
        return d.of(IntrinsicsKt.intercepted(continuation instanceof d.Of adapter ? adapter.wrapped : continuation));
    }
}
