package di;

import androidx.fragment.app.w_2;

import app.ui.FragmentInjector;
import app.ui.observers.MainActivityComponent;
import app.ui.observers.PreviousDayRateActivityComponent;
import app.ui.observers.SplashActivityComponent;

import com.google.android.gms.internal.measurement.K1_2;

import sets.KeySet;

import viewmodel.ViewModelEntryPoint;

import viewmodels.RateViewModel;

/** An activity's component; its fragments share it. */
public final class ActivityComponentImpl implements MainActivityComponent, PreviousDayRateActivityComponent, SplashActivityComponent, ViewModelEntryPoint, FragmentInjector {
    public final AppComponent app;

    public ActivityComponentImpl(AppComponent app) {
        this.app = app;
    }

    /** o: the keys of the injected view models; p: the DAO and the rates client they are built from. */
    @Override
    public w_2 holder() {
        return new w_2(new KeySet(RateViewModel.class.getName()), new K1_2(app.currencyDao, app.ratesClient, null));
    }
}
