/*
 * Immutable bundle of the previous-day screen's root, its button, progress bar and list, so each
 * view is looked up once and then read from these final fields.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/** The previous-day screen's views. */
public final class PreviousDayRateBinding {
    public final View root;
    public final Button button;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public PreviousDayRateBinding(View root, Button button, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
