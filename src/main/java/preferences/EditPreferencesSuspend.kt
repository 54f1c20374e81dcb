package preferences

// Runs the transform and freezes the preferences state it returns
suspend fun PreferencesState.editPreferences(wrappedFunction: suspend (PreferencesState) -> PreferencesState): PreferencesState {

    val preferencesSnapshot = wrappedFunction.invoke(this)
    // The transform may return the receiver itself, which then gets frozen too.
    preferencesSnapshot.frozen.set(true)

    return  preferencesSnapshot
}
