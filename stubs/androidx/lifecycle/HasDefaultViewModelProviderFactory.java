// Stands in for androidx's HasDefaultViewModelProviderFactory: the creation extras and the factory.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    Object getDefaultViewModelCreationExtras();

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
