/*
 * Item-selection listener whose mode picks the kind of owner. Mode 0 treats the owner as a
 * CurrencyConverterFragment and converts again for the newly selected currency. Any other mode
 * treats the owner as a PopupListWindow and unhides its list selection. Nothing happens when the
 * selection is cleared.
 */
package app.ui;

import holders.ViewRefs;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import widget.DropDownList;
import widget.PopupListWindow;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object owner;

    public SpinnerItemListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        switch (mode) {
            case 0:
                // The currency is read from the spinner's selected item rather than from pos. The
                // item's toString text, such as "EUR", must match one of convertAmount's case
                // labels, or the result is left unchanged.
                CurrencyConverterFragment currencyConverterFragment = (CurrencyConverterFragment) owner;
                ViewRefs binding = currencyConverterFragment.binding;
                Intrinsics.checkNotNull(binding);

                // Update the currently selected currency.
                currencyConverterFragment.selectedCurrency = binding.currencySpinner.getSelectedItem().toString();

                // Convert text within the edit text with the new currently selected currency.
                CurrencyConverterFragment.convertAmount(currencyConverterFragment);
                break;
            default:
                // Position -1 means no item is selected, so the selection is left as it is. An
                // owner without a drop-down list is also skipped.
                if (pos != -1) {
                    DropDownList list = ((PopupListWindow) owner).dropDownList;
                    if (list != null) {
                        list.setListSelectionHidden(false);
                    }
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
