// Stands in for kotlinx-coroutines' CancellableContinuationImpl under its shrunk name and members.
package I3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import q3.d;

public final class g extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public g(int resumeMode, d delegate) {
        super(delegate, resumeMode);
    }

    public void v() {
        initCancellability();
    }

    public void x(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** The value when already resumed, else COROUTINE_SUSPENDED. */
    public Object u() {
        return getResult();
    }
}
