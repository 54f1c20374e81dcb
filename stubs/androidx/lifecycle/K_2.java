// Stands in for androidx's viewModelScope: a supervised scope on the main thread, one per view model.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public final class K_2 {
    private K_2() {
    }

    public static synchronized CoroutineScope f(ViewModel viewModel) {
        if (viewModel.scope == null) {
            Handler main = new Handler(Looper.getMainLooper());
            viewModel.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
        }
        return viewModel.scope;
    }
}
