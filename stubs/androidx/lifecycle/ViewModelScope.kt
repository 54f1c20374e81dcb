// Stands in for androidx's viewModelScope: a supervised scope on the main thread, one per view model.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

val ViewModel.viewModelScope: CoroutineScope
    @Synchronized get() {
        if (scope == null) {
            val main = Handler(Looper.getMainLooper())
            // This scope is not cancelled on clear, unlike androidx's viewModelScope.
            scope = CoroutineScope(SupervisorJob() + Executor(main::post).asCoroutineDispatcher())
        }
        return scope
    }
