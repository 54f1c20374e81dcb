/*
 * Runs resumableCall's body under runBlocking: the block applied to 7 must return got 7.
 */
package app.coroutine

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResumableCallTest {
    @Test
    fun bodyReturnsTheBlockValueForItsArgument() {
        assertEquals("got 7", runBlocking(block = resumableCall({ "got $it" }, 7)))
    }
}
