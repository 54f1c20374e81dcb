/*
 * Models an exchange-rate payload whose fields are bound to named JSON keys.
 */
package exchange.model

import json.JsonKey

/**
 * Rate values stay strings, so callers must parse them before arithmetic.
 */
data class ExchangeRate(
    @field:JsonKey("info") val info: String,
    @field:JsonKey("description") val description: String,
    @field:JsonKey("timestamp") val timestamp: String,
    @field:JsonKey("rates") val rates: Map<String, String>
)
