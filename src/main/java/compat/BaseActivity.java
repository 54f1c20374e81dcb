/*
 * Base for the app's activities: the fragment controller is built with the instance, the
 * AppDelegate is created on the first getDelegate and reused after, and onDestroy tears down
 * fragment views before the activity itself.
 */
package compat;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

import app.ui.observers.ActivityCallback;

import host.Host;

/** An activity with an app delegate and a fragment host, which mFragments holds. */
public class BaseActivity extends ComponentActivity implements Host {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    private AppDelegate delegate;

    public BaseActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 3));
    }

    public AppDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppDelegate(this);
        }
        return delegate;
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so fragment views are destroyed while the activity is still
        // alive.
        mFragments.mHost.mFragmentManager.destroyViews();
        super.onDestroy();
    }
}
