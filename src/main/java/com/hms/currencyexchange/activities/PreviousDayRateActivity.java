/*
 * Shows the previous day's rates in a list, using the same lazy component manager, injection step
 * and view-model factory pattern as the main screen. onCreate checks the required views, then
 * installs a vertical RecyclerView backed by a RateAdapter and hooks the done button. It then
 * observes the RateViewModel's rates and asks it to fetch the previous day's rates. The view model
 * comes from a ViewModelLazy built in the constructor from three getters bound to this activity.
 */
package com.hms.currencyexchange.activities;

import com.hms.currencyexchange.R;

import delegates.ViewModelLazy;

import app.ui.observers.ActivityCallback;
import app.ui.observers.ObserverWrapper;
import app.ui.observers.PreviousDayRateActivityGetter;
import app.ui.observers.StateObserver;

import adapters.RateAdapter;

import preferences.Completer;

import viewmodels.RateViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PreviousDayRateBinding;

import screens.RateScreen;

import compat.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import entrypoints.EntryPoints;

import listeners.ClickListener;

import viewutil.ViewUtils;

import viewmodel.InjectedViewModels;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;

import generated.GeneratedComponentManager;

import runtime.ClassRefs;

public final class PreviousDayRateActivity extends BaseActivity implements RateScreen, GeneratedComponentManager {
	public static final int ZERO_VALUE = 0;
	public final Object componentLock = new Object();
	public volatile ActivityComponentManager componentManager;
	
	public Completer savedStateHolder;
	public boolean initialized = false;
	public PreviousDayRateBinding binding;
	
	
	/**
	 * Supplies the RateViewModel through getValue, which onCreate calls once it has finished
	 * setting up the views.
	 */
	public final ViewModelLazy viewModelDelegate;
	public RateAdapter adapter;
	public String selectedCurrency;
	public PreviousDayRateActivity() {
		// Registered in the constructor so the callback fires during super.onCreate, before the
		// layout is inflated.
		addOnContextAvailableListener(new ActivityCallback(this, 1));
		viewModelDelegate = new ViewModelLazy(ClassRefs.of(RateViewModel.class), new PreviousDayRateActivityGetter(this, 1), new PreviousDayRateActivityGetter(this, 0), new PreviousDayRateActivityGetter(this, 2));
		selectedCurrency = "";
	}
	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner check under
        // componentLock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager(this);
            }
          }
        }
        return componentManager;
    }
    public final void injectOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The holder is only fetched when the application supplies a generated component, and its
		// value is seeded only if empty.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHolder = getComponentManager().getSavedStateHandleHolder();
			if(savedStateHolder.value == null)
				savedStateHolder.value = getDefaultViewModelCreationExtras();
		}
	}
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		// View models requested by this activity go through a ViewModelFactory combining the
		// injected keys and parts with the default factory.
		InjectedViewModels injected = EntryPoints.get(ViewModelEntryPoint.class, this).injectedViewModels();
		return new ViewModelFactory(injected.keys, defaultFactory, injected.parts);
	}
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		injectOnCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.activity_previous_day_rate, null, false);
		// id names the view being looked up, so if recycler_view alone is missing the exception
		// reports recycler_view.
		int id = R.id.button_done;
		final Button button = (Button) ViewUtils.findChildViewById(view, R.id.button_done);
        if (button != null) {
        	id = R.id.progress_circular;
            final ProgressBar progressCircular = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progress_circular);
            if (progressCircular != null) {
            	id = R.id.recycler_view;
                final RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    final ConstraintLayout root = (ConstraintLayout) view;
                    binding = new PreviousDayRateBinding(root, button, progressCircular, recyclerView);
                    setContentView(root);
                    // The list gets its layout manager and adapter before the rates are observed,
                    // so the screen is fully wired before any data is requested.
                    adapter = new RateAdapter(this, 2);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    binding.recyclerView.setAdapter(adapter);
                    binding.button.setOnClickListener(new ClickListener(4, this));
                    ((RateViewModel)viewModelDelegate.getValue()).rates.observe(this, new ObserverWrapper(0, new StateObserver(0, this)));
                    ((RateViewModel)viewModelDelegate.getValue()).fetchPreviousDayRates();
					return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
	public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder is null unless the application is a GeneratedComponentManager, hence
        // the check.
        if (savedStateHolder != null) {
            savedStateHolder.value = null;
        }
    }
}
