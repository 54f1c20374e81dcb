package holders;

import android.view.View;

/** The converter's views: amount input, result, progress bar and currency spinner. */
public final class ViewRefs {
    public View amountInput;
    public View resultOutput;
    public View progressBar;
    public View currencySpinner;
}
