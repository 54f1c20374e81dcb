/*
 * Common type for WindowActionBar and ToolbarDelegate; each subclass undoes its own setup in
 * onDestroy.
 */
package actionbar;

/** An action bar that the app delegate installs; destroyed when another replaces it. */
public abstract class ActionBarBase {
    public abstract void onDestroy();
}
