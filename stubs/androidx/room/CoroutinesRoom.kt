// Stands in for Room's CoroutinesRoom.execute: runs a DAO callable for a suspending caller.
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    /** The callable's value, or COROUTINE_SUSPENDED when it runs on the query dispatcher and resumes the caller later. */
    @JvmStatic
    fun execute(db: RoomDatabase, callable: Callable<*>, continuation: Continuation<*>): Any? {
        // A transaction belongs to its thread, so inside one the callable runs right here.
        if (db.isOpenInternal && db.inTransaction()) return callable.call()
        val dispatcher = db.backingFieldMap.getOrPut("QueryDispatcher") { db.queryExecutor.asCoroutineDispatcher() } as CoroutineContext
        val run: suspend () -> Any? = { withContext(dispatcher) { callable.call() } }
        @Suppress("UNCHECKED_CAST")
        return (run as (Continuation<*>) -> Any?)(continuation)
    }
}
