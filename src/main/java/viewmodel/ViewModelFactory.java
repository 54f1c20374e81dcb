/*
 * Routes view-model creation by class name: names in the key set get a fresh RateViewModel built
 * from the parts, and anything else goes to the delegate factory.
 */
package viewmodel;

import androidx.lifecycle.ViewModelProvider;

import sets.KeySet;

import viewmodels.RateViewModel;

/** Builds the component's view models from its parts and leaves every other class to the delegate. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final KeySet keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelParts parts;

    public ViewModelFactory(KeySet keys, ViewModelProvider.Factory delegate, ViewModelParts parts) {
        this.keys = keys;
        this.delegate = delegate;
        this.parts = parts;
    }

    @Override
    public Object create(Class<?> modelClass, Object extras) {
        // Keys are compared with Class.getName, so they must be fully qualified binary names, with
        // $ for nested classes.
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        return new RateViewModel(parts.currencyDao, parts.ratesClient);
    }
}
