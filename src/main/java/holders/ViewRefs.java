/*
 * Mutable holder; every field stays null until the code binding the converter layout assigns it.
 */
package holders;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

/** The converter's views: amount input, result, progress bar and currency spinner. */
public final class ViewRefs {
    public EditText amountInput;
    public EditText resultOutput;
    public ProgressBar progressBar;
    public Spinner currencySpinner;
}
