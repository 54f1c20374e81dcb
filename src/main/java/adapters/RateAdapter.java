/*
 * Fills each item_rate row from one CurrencyRate, reusing a recycled row when the list passes one;
 * submitRates replaces the whole list of rates.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hms.currencyexchange.R;

import exchange.model.CurrencyRate;

import java.util.List;

/** A row per rate: the currency's code and its rate. */
public final class RateAdapter extends ArrayAdapter<CurrencyRate> {
    public RateAdapter(screens.RateScreen screen, int columns) {
        // The screen is cast to Context, so it must be one or construction throws
        // ClassCastException.
        super((Context) screen, R.layout.item_rate);
    }

    public void submitRates(List<CurrencyRate> rates) {
        clear();
        addAll(rates);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.item_rate, parent, false);
        }
        CurrencyRate rate = getItem(position);
        ((TextView) row.findViewById(R.id.txt_currency_code)).setText(rate.getCurrencyCode());
        ((TextView) row.findViewById(R.id.txt_rate)).setText(rate.getMmk());
        return row;
    }
}
