/*
 * Builds a fragment's view-model factory from the keys and parts its component supplies, wrapping
 * the given fallback factory.
 */
package hiltsupport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import entrypoints.EntryPoints;

import viewmodel.InjectedViewModels;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The fragment's view models come from its component, others from the delegate. */
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        // The fragment must be a GeneratedComponentManager whose component implements
        // ViewModelEntryPoint, or the cast throws.
        InjectedViewModels injected = EntryPoints.get(ViewModelEntryPoint.class, fragment).injectedViewModels();
        return new ViewModelFactory(injected.keys, delegate, injected.parts);
    }
}
