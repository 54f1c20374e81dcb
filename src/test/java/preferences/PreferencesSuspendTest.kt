/*
 * Checks that preferencesSnapshot edits and returns an unfrozen copy while leaving the original
 * map alone, and that editPreferences freezes the state its block returns.
 */
package preferences

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PreferencesSuspendTest {
    private val theme = PreferencesKey<Any?>("theme")

    @Test
    fun snapshotEditsACopy() {
        val original = PreferencesState(HashMap(), true)
        // This is a new PreferencesKey, so the lookups below find the entry only if keys with the
        // same name are equal.
        val copy = runBlocking { original.preferencesSnapshot { it.preferencesMap[PreferencesKey("theme")] = "dark" } }
        assertEquals("dark", copy.preferencesMap[theme])
        assertFalse(copy.frozen.get())
        assertFalse(original.preferencesMap.containsKey(theme))
    }

    @Test
    fun editFreezesTheResult() {
        val edited = runBlocking { PreferencesState(HashMap(), false).editPreferences { PreferencesState(HashMap(), false) } }
        assertTrue(edited.frozen.get())
    }
}
