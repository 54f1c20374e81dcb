package compat;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.v_2;
import androidx.fragment.app.w_2;

import app.ui.observers.ActivityCallback;

import host.Host;

/** An activity with an app delegate and a fragment host; G.o is that host. */
public class BaseActivity extends ComponentActivity implements Host {
    public final w_2 G = new w_2(new v_2(this), null);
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
        ((v_2) G.o).q.destroyViews();
        super.onDestroy();
    }
}
