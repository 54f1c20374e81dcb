package json

/** The name that a field has in JSON. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonKey(val value: String)
