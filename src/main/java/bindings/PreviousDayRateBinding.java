package bindings;

import android.view.View;

/** The previous-day screen's views. */
public final class PreviousDayRateBinding {
    public final View root;
    public final View button;
    public final View progressBar;
    public final View recyclerView;

    public PreviousDayRateBinding(View root, View button, View progressBar, View recyclerView) {
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
