// Stands in for androidx's ComponentActivity: view-model store, default factory and context-available listeners.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import extras.Extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final Controller savedStateRegistryController = new Controller();
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final HashMap<String, Object> store = new HashMap<>();

    /** Adds a listener that runs at the start of onCreate. */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.savedStateRegistry.restored = savedInstanceState;
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, Object> getViewModelStore() {
        // This is a plain map, where androidx returns a ViewModelStore.
        return store;
    }

    /** This host hands view models no creation extras. */
    @Override
    public Object getDefaultViewModelCreationExtras() {
        return Extras.EMPTY;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This factory only calls a no-argument constructor, unlike androidx, whose default is a
        // SavedStateViewModelFactory that can also supply an Application or a SavedStateHandle.
        return ViewModelProvider.Factory.NEW_INSTANCE;
    }

    /** The saved-state controller, holding the registry. */
    public static final class Controller {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    }
}
