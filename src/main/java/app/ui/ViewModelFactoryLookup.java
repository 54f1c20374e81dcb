/*
 * Supplies ViewModel lookup inputs from a shared LazyValue owner. Modes 0, 2 and 4 return the
 * owner's ViewModelStore. Modes 1, 3 and every other value return the owner's default creation
 * extras, or Extras.EMPTY. CurrencyConverterFragment builds one instance in mode 0 and one in mode
 * 1 over the same lazy owner, so both suppliers resolve the same object.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.Extras;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the shared lazy owner on every call. Even modes return the owner's view-model store;
 * odd modes return its default creation extras when the owner is a
 * HasDefaultViewModelProviderFactory.
 */
public final class ViewModelFactoryLookup extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed at construction and chooses the branch in invoke. Any value outside 0 to 4, including
     * a negative one, falls to the extras branch.
     */
    public final int mode;
    /**
     * Typed as Object, but it is always the LazyValue given to the only constructor; each branch
     * casts it back.
     */
    public final Object lazyOwner;

    public ViewModelFactoryLookup(LazyValue lazyOwner, int mode) {
        // Arity 0 is passed to Lambda to match Function0's no-argument invoke.
        super(0);
        this.mode = mode;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory factoryOwner;
        switch (mode) {
            case 0:
                // getValue is called on every invoke and nothing is cached here, so whether the
                // owner is computed once depends on the LazyValue. An owner that is not a
                // ViewModelStoreOwner throws ClassCastException.
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                return owner.getViewModelStore();
            case 1:
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory yields Extras.EMPTY
                // instead of failing.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                // A Fragment owner, for example, implements HasDefaultViewModelProviderFactory, so
                // its own default creation extras are returned.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Extras.EMPTY;
            case 2:
                // Behaves exactly like mode 0.
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                return owner.getViewModelStore();
            case 3:
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                // Behaves exactly like mode 1.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Extras.EMPTY;
            case 4:
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                return owner.getViewModelStore();
            default:
                // Modes above 4, and negative modes, land here and behave like mode 1.
                owner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Extras.EMPTY;
        }
    }
}
