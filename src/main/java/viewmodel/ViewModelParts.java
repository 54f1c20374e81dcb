/*
 * Immutable carrier read by ViewModelFactory: each RateViewModel it creates receives these same
 * two instances, so all such view models share one DAO and one client.
 */
package viewmodel;

import com.hms.currencyexchange.data.room.CurrencyDao;

import network.RatesClient;

/** What the component's view models are built from: the DAO and the rates client. */
public final class ViewModelParts {
    public final CurrencyDao currencyDao;
    public final RatesClient ratesClient;

    public ViewModelParts(CurrencyDao currencyDao, RatesClient ratesClient) {
        this.currencyDao = currencyDao;
        this.ratesClient = ratesClient;
    }
}
