// Stands in for androidx's ComponentActivity: view-model store, default factory and context-available listeners.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.Extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.u_2;

public class n_2 extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final Controller q = new Controller();
    private final List<b.a_2> contextListeners = new ArrayList<>();
    private final HashMap<String, Object> store = new HashMap<>();

    /** Adds a listener that runs at the start of onCreate. */
    public final void j(b.a_2 listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        q.c.restored = savedInstanceState;
        for (b.a_2 listener : contextListeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, Object> getViewModelStore() {
        return store;
    }

    /** This host hands view models no creation extras. */
    @Override
    public Object getDefaultViewModelCreationExtras() {
        return Extras.EMPTY;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.Factory.NEW_INSTANCE;
    }

    /** The saved-state controller; c is its registry. */
    public static final class Controller {
        public final u_2 c = new u_2();
    }
}
