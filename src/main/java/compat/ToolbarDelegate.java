/*
 * Puts the given title on a toolbar and builds a listener that forwards its menu clicks to the
 * activity; onDestroy detaches the toolbar's click listener.
 */
package compat;

import android.view.Window;
import android.widget.Toolbar;

import actionbar.ActionBarBase;

/** A toolbar serving as the action bar: it shows the title and sends its menu clicks to the activity. */
public final class ToolbarDelegate extends ActionBarBase {
    public final Toolbar toolbar;
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarDelegate(Toolbar toolbar, CharSequence title, AppDelegate.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        // FEATURE_OPTIONS_PANEL is the feature id the framework uses for options-menu selections,
        // so the activity handles these as ordinary menu items.
        menuCallback = item -> windowCallback.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    @Override
    public void onDestroy() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
