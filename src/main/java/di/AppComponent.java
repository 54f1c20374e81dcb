/*
 * Each construction opens the Room database, keeps its DAO, and builds the rates client from the
 * rates_url resource; every activity component it makes points back here.
 */
package di;

import android.app.Activity;
import android.content.Context;

import androidx.room.DatabaseConfiguration;

import com.hms.currencyexchange.R;
import com.hms.currencyexchange.data.room.CurrencyDB_Impl;
import com.hms.currencyexchange.data.room.CurrencyDao;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import network.RatesClient;

/** The application component: the one database and the rates client, shared by every screen. */
public final class AppComponent implements AppEntryPoint, ActivityComponentManager.Builder {
    public final CurrencyDao currencyDao;
    public final RatesClient ratesClient;

    public AppComponent(Context context) {
        CurrencyDB_Impl database = new CurrencyDB_Impl();
        // The database is initialised before currencyDao is asked for.
        database.init(new DatabaseConfiguration(context));
        currencyDao = database.currencyDao();
        ratesClient = new RatesClient(context.getString(R.string.rates_url));
    }

    @Override
    public Object activityComponent(Activity activity) {
        // The activity argument is not used; every call returns a new component.
        return new ActivityComponentImpl(this);
    }
}
