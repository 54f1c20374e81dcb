/*
 * Every request goes through load, which writes into one LiveData; calls may overlap, and the last
 * request to finish decides what rates ends on.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hms.currencyexchange.data.room.CurrencyDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.RatesClient
import state.ErrorState
import state.LoadingState
import state.SuccessState
import state.UiState
import java.time.LocalDate

/** Loads rates from Currency.DB or the rates service; rates shows loading, then the data or the failure. */
class RateViewModel(@JvmField val dao: CurrencyDao, private val client: RatesClient) : ViewModel() {
    @JvmField
    val rates = LiveData<UiState>()

    /** The stored rates, as a list of CurrencyEntity. */
    fun loadRates() = load { dao.getCurrency() }

    fun fetchLatestRates() = load { client.latest() }

    /**
     * The day before the device's current date, in the ISO year-month-day form that
     * LocalDate.toString gives.
     */
    fun fetchPreviousDayRates() = load { client.forDay(LocalDate.now().minusDays(1).toString()) }

    private fun load(request: suspend () -> Any?) {
        // setValue is synchronous and, by LiveData's rules, must be called on the main thread, so
        // observers see loading before the request starts.
        rates.setValue(LoadingState)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue hands the result over to the main thread, because this block runs on an IO
            // thread.
            rates.postValue(
                try {
                    SuccessState(request())
                } catch (e: Exception) {
                    ErrorState(e)
                }
            )
        }
    }
}
