/*
 * Wraps the decor's framework ActionBar; onDestroy only hides it, leaving the bar in the window.
 */
package compat;

import android.app.ActionBar;

import actionbar.ActionBarBase;

/** The bar that the window decor supplies when the theme asks for one. */
public final class WindowActionBar extends ActionBarBase {
    public final ActionBar bar;

    public WindowActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onDestroy() {
        bar.hide();
    }
}
