package preferences

import java.util.Collections

// wrappedFunction - preferences code block to mutate preference state
suspend fun PreferencesState.preferencesSnapshot(wrappedFunction: suspend (PreferencesState) -> Unit): PreferencesState {
    // Create preferencesMap clone
    val preferencesMapClone: Map<PreferencesKey<Any?>, Any?> = Collections.unmodifiableMap(this.preferencesMap).toMutableMap()
    // Create state clone, not frozen
    val preferencesStateClone = PreferencesState(preferencesMapClone, false)

    // Invoke wrapped function
    wrappedFunction.invoke(preferencesStateClone)

    // Return clone
    return preferencesStateClone
}
