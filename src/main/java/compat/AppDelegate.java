/*
 * Holds one activity's bar state. onCreate captures the title, and initWindowDecorActionBar adopts
 * the theme's bar if nothing is held yet. invalidateOptionsMenu rebuilds the menu only when the
 * held bar is a ToolbarDelegate. WindowCallback carries the activity and the listener for the
 * bar's menu clicks.
 */
package compat;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.Toolbar;

import actionbar.ActionBarBase;

/** Keeps an activity's action bar: the window decor's, or a toolbar set in its place. */
public final class AppDelegate {
    /**
     * Stored as Object and cast back to Activity at each use; the constructor only accepts an
     * Activity.
     */
    public final Object host;
    public final WindowCallback windowCallback;
    public ActionBarBase actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;

    /** Routes the window's menu calls; actionBarCallback takes the action bar's menu clicks. */
    public static final class WindowCallback {
        public final Activity activity;
        /**
         * Null until assigned; invalidateOptionsMenu installs its current value on the toolbar,
         * even null.
         */
        public Toolbar.OnMenuItemClickListener actionBarCallback;

        WindowCallback(Activity activity) {
            this.activity = activity;
        }
    }

    public AppDelegate(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
    }

    /** Installs the view factory; the framework's inflater already makes every view these layouts use. */
    public void installViewFactory() {
    }

    /** Takes the activity's title. */
    public void onCreate() {
        title = ((Activity) host).getTitle();
    }

    /** Takes the window decor's bar when the theme gives one. */
    public void initWindowDecorActionBar() {
        // A bar already held, toolbar or decor, is never replaced here.
        if (actionBar == null && ((Activity) host).getActionBar() != null) {
            actionBar = new WindowActionBar(((Activity) host).getActionBar());
        }
    }

    /** Rebuilds the toolbar's menu from the activity and routes its clicks through the window callback. */
    public void invalidateOptionsMenu() {
        if (actionBar instanceof ToolbarDelegate) {
            Toolbar toolbar = ((ToolbarDelegate) actionBar).toolbar;
            Menu menu = toolbar.getMenu();
            // Cleared first so a repeated call does not add the activity's items twice.
            menu.clear();
            ((Activity) host).onCreateOptionsMenu(menu);
            toolbar.setOnMenuItemClickListener(windowCallback.actionBarCallback);
        }
    }
}
