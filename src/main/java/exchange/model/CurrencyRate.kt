/*
 * Pairs one currency code with a rate held as a string.
 */
package exchange.model

data class CurrencyRate(
    val currencyCode: String,
    val mmk: String
)
