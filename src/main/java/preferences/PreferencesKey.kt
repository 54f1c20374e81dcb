package preferences

// A named key for a preference of type T; keys with the same name are equal.
data class PreferencesKey<T>(val name: String)
