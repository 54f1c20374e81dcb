/*
 * Drives CurrencyDB_Impl under Robolectric in three ways: a DAO round trip of insert, update and
 * deletes; a Currency.DB file made beforehand without the mmk column, which must fail on first
 * use; and clearAllTables on the test thread, which must throw. Each test gets a new database from
 * db().
 */
package com.hms.currencyexchange.data.room

import androidx.room.DatabaseConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CurrencyDaoTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun db() = CurrencyDB_Impl().apply { init(DatabaseConfiguration(context)) }

    @Test
    fun insertUpdateDeleteAndListRoundTrip() = runBlocking {
        val dao = db().currencyDao()
        dao.insertCurrency(CurrencyEntity(0, "USD", "2,100.5"))
        dao.insertCurrency(CurrencyEntity(0, "EUR", "2,300"))
        // Destructuring takes the first two rows, so this relies on getCurrency listing USD before
        // EUR.
        val (usd, eur) = dao.getCurrency()
        dao.updateCurrency(eur.copy(mmk = "2,310"))
        dao.deleteCurrency(usd)
        // Comparing with eur.id checks that the update kept the row's id, with only the edited EUR
        // row left.
        assertEquals(listOf(CurrencyEntity(eur.id, "EUR", "2,310")), dao.getCurrency())
        dao.deleteAllCurrency()
        assertEquals(emptyList<CurrencyEntity>(), dao.getCurrency())
    }

    @Test
    fun fileWithoutMmkColumnFailsToOpenShowingExpectedAndFound() {
        context.openOrCreateDatabase("Currency.DB", 0, null).use {
            it.execSQL("CREATE TABLE Currency_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, currency_code TEXT NOT NULL)")
        }
        // The schema check runs when the DAO first touches the file, not inside db().
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { db().currencyDao().getCurrency() } }
        val (expected, found) = e.message!!.split("Found:")
        assertTrue(e.message, "Expected:" in expected && "mmk" in expected && "currency_code" in found && "mmk" !in found)
    }

    @Test(expected = IllegalStateException::class)
    fun clearAllTablesRefusesMainThread() {
        db().clearAllTables()
    }
}
