/*
 * Contract for drawer item choices, answering a boolean for each selected item.
 */
package navigation;

import android.view.MenuItem;

/** Told when an item of the navigation drawer is chosen. */
public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
