package bindings;

import android.view.View;

/** The splash screen's views. */
public final class SplashBinding {
    public final View root;
    public final View progressBar;

    public SplashBinding(View root, View progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
