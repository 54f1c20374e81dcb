/*
 * Recomputes the converted amount through CurrencyConverterFragment.convertAmount on each text
 * change. The before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ConversionTextWatcher implements TextWatcher {
    public final CurrencyConverterFragment fragment;

    public ConversionTextWatcher(CurrencyConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    /**
     * Listen for changes to the amount text field and convert it again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires on every keystroke, so partial input such as a lone "." reaches
        // convertAmount, which catches the NumberFormatException.
        CurrencyConverterFragment.convertAmount(fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
