/*
 * On creation the splash screen inflates its layout and resolves a RateViewModel through
 * ViewModelLazy, using a factory built from the activity component. It then observes the model's
 * rates and starts a fetch. The getters passed to ViewModelLazy supply, in order, the store (kind
 * 1), the factory (kind 0) and the extras (kind 2). launchNextScreen replaces this screen with
 * MainActivity.
 */
package com.hms.currencyexchange.activities;

import com.hms.currencyexchange.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ui.observers.ActivityCallback;
import app.ui.observers.ObserverWrapper;
import app.ui.observers.SplashActivityGetter;
import app.ui.observers.StateObserver;

import bindings.SplashBinding;

import androidx.lifecycle.ViewModelProvider;

import compat.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import delegates.ViewModelLazy;

import entrypoints.EntryPoints;

import generated.GeneratedComponentManager;

import preferences.Completer;

import runtime.ClassRefs;

import viewmodel.InjectedViewModels;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;

import viewmodels.RateViewModel;

/**
 * The launcher: fetches the latest rates, and once StateObserver has saved them, opens the main
 * screen. On a failure it stays, its progress bar hidden.
 */
public final class SplashActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Static, so it is shared across instances; null until the first onCreate assigns it.
     */
    public static SharedPreferences sharedPreferences;
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public final ViewModelLazy viewModel;
    public Completer savedStateHolder;
    public boolean initialized = false;
    public SplashBinding binding;

    public SplashActivity() {
        // Registered after the BaseActivity constructor's own listener, since the super
        // constructor runs first.
        addOnContextAvailableListener(new ActivityCallback(this, 2));
        viewModel = new ViewModelLazy(ClassRefs.of(RateViewModel.class), new SplashActivityGetter(this, 1), new SplashActivityGetter(this, 0), new SplashActivityGetter(this, 2));
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        InjectedViewModels injected = EntryPoints.get(ViewModelEntryPoint.class, this).injectedViewModels();
        // Wraps the framework's default factory together with the component's view-model keys and
        // parts; a new factory is built on each call.
        return new ViewModelFactory(injected.keys, super.getDefaultViewModelProviderFactory(), injected.parts);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHolder = componentManager.getSavedStateHandleHolder();
        // Filled only when empty, so a value already held is kept rather than replaced.
        if (savedStateHolder.value == null) {
            savedStateHolder.value = getDefaultViewModelCreationExtras();
        }
        sharedPreferences = getSharedPreferences("currency_exchange", MODE_PRIVATE);
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        binding = new SplashBinding(root, root.findViewById(R.id.splash_progress));
        setContentView(root);
        RateViewModel rateViewModel = (RateViewModel) viewModel.getValue();
        // The observation is tied to this activity's lifecycle and is set up before the fetch
        // starts.
        rateViewModel.rates.observe(this, new ObserverWrapper(1, new StateObserver(1, this)));
        rateViewModel.fetchLatestRates();
    }

    public void launchNextScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
