package com.hms.currencyexchange.data.room

/**
 * A row of Currency_table: the currency's code and its rate in kyat, kept as the service wrote it.
 * An id of 0 lets SQLite choose a new one.
 */
data class CurrencyEntity(val id: Int, val currency_code: String, val mmk: String)
