// Stands in for the block that Room's query job runs: runs the callable and resumes the waiting caller with its outcome.
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

// completion: a suspend lambda's parent; this block is a plain function that launch calls, so it needs none.
class QueryJobBlock(private val callable: Callable<*>, private val continuation: CancellableContinuation<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any {
    override fun invoke(scope: CoroutineScope, launched: Continuation<Unit>): Any {
        continuation.resumeWith(runCatching { callable.call() })
        return Unit
    }
}
