/*
 * One class serves as the component for every activity and implements each activity's injector
 * interface; all instances share the AppComponent they were built from.
 */
package di;

import app.ui.FragmentInjector;
import app.ui.observers.MainActivityComponent;
import app.ui.observers.PreviousDayRateActivityComponent;
import app.ui.observers.SplashActivityComponent;

import sets.KeySet;

import viewmodel.InjectedViewModels;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelParts;

import viewmodels.RateViewModel;

/** An activity's component; its fragments share it. */
public final class ActivityComponentImpl implements MainActivityComponent, PreviousDayRateActivityComponent, SplashActivityComponent, ViewModelEntryPoint, FragmentInjector {
    public final AppComponent app;

    public ActivityComponentImpl(AppComponent app) {
        this.app = app;
    }

    /** The keys of the injected view models, and the DAO and the rates client they are built from. */
    @Override
    public InjectedViewModels injectedViewModels() {
        // Built anew on each call; the key set names only RateViewModel, and the DAO and client
        // are the application's single instances.
        return new InjectedViewModels(new KeySet(RateViewModel.class.getName()), new ViewModelParts(app.currencyDao, app.ratesClient));
    }
}
