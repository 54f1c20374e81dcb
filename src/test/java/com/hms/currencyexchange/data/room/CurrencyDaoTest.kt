package com.hms.currencyexchange.data.room

import androidx.room.DatabaseConfiguration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

    private suspend fun <T> call(f: (q3.d<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn { k -> f(q3.d.of(k)) }

    @Test
    fun insertUpdateDeleteAndListRoundTrip() = runBlocking {
        val dao = db().currencyDao()
        call<Any?> { dao.insertCurrency(CurrencyEntity(0, "USD", "2,100.5"), it) }
        call<Any?> { dao.insertCurrency(CurrencyEntity(0, "EUR", "2,300"), it) }
        val (usd, eur) = call<List<CurrencyEntity>> { dao.getCurrency(it) }
        call<Any?> { dao.updateCurrency(eur.copy(mmk = "2,310"), it) }
        call<Any?> { dao.deleteCurrency(usd, it) }
        assertEquals(listOf(CurrencyEntity(eur.id, "EUR", "2,310")), call { dao.getCurrency(it) })
        call<Any?> { dao.deleteAllCurrency(it) }
        assertEquals(emptyList<CurrencyEntity>(), call { dao.getCurrency(it) })
    }

    @Test
    fun fileWithoutMmkColumnFailsToOpenShowingExpectedAndFound() {
        context.openOrCreateDatabase("Currency.DB", 0, null).use {
            it.execSQL("CREATE TABLE Currency_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, currency_code TEXT NOT NULL)")
        }
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { call<Any?> { db().currencyDao().getCurrency(it) } } }
        val (expected, found) = e.message!!.split("Found:")
        assertTrue(e.message, "Expected:" in expected && "mmk" in expected && "currency_code" in found && "mmk" !in found)
    }

    @Test(expected = IllegalStateException::class)
    fun clearAllTablesRefusesMainThread() {
        db().clearAllTables()
    }
}
