package app.coroutine

import kotlinx.coroutines.CoroutineScope

// Wraps a suspending block and its argument into a coroutine body
// that calls the block with that argument and returns its result.
fun resumableCall(suspendBlock: suspend (Any?) -> Any?, argument: Any?): suspend CoroutineScope.() -> Any? =
    { suspendBlock(argument) }
