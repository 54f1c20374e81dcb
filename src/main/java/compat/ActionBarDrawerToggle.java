/*
 * Wires a toolbar's navigation button to a DrawerLayout: clicks toggle the start drawer, and the
 * open and close callbacks move the ic_menu drawable's level and swap the button's spoken
 * description.
 */
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hms.currencyexchange.R;

/**
 * The toolbar's drawer button: it opens and closes the start drawer, and its icon level and
 * description follow the drawer.
 */
public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final int openDrawerDescRes = R.string.navigation_drawer_open;
    public final int closeDrawerDescRes = R.string.navigation_drawer_close;
    public final ToolbarCompatDelegate delegate;
    public final Drawable slider;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarCompatDelegate(toolbar);
        // Loaded once; only its level changes afterwards.
        this.slider = activity.getDrawable(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            // closeDrawers shuts every drawer, not just the start one; when no start drawer is
            // found, the open branch runs.
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** 0 closed, 1 open. */
    public void setPosition(float position) {
        // Drawable levels run from 0 to 10000, so 0.5 gives level 5000 and 1 gives 10000.
        slider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        // While the drawer is open the button's next action is closing, so it gets the close
        // description; onDrawerClosed does the reverse.
        delegate.setActionBarDescription(closeDrawerDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        delegate.setActionBarDescription(openDrawerDescRes);
    }

    /** The toolbar that shows the button; the button's description is set on it. */
    public static final class ToolbarCompatDelegate {
        public final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /**
         * Takes a string resource id, not text.
         */
        public void setActionBarDescription(int descriptionRes) {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
