/*
 * Single accessor through which callers obtain the InjectedViewModels bundle.
 */
package viewmodel;

/** Gives the view-model keys and what the view models are built from. */
public interface ViewModelEntryPoint {
    InjectedViewModels injectedViewModels();
}
