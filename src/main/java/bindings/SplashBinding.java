/*
 * Immutable pair of the splash root and its progress bar, built by SplashActivity.onCreate right
 * after inflation.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

/** The splash screen's views. */
public final class SplashBinding {
    public final View root;
    public final ProgressBar progressBar;

    public SplashBinding(View root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
