/*
 * Application that owns the app-wide component manager, built from a ComponentFactory, and forces
 * the component to be created during onCreate before the framework's own onCreate runs.
 */
package com.hms.currencyexchange;

import factories.ComponentFactory;

import di.AppEntryPoint;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import generated.GeneratedComponentManager;

public final class CurrencyApp extends Application implements GeneratedComponentManager {

	public boolean injected;
	public final ApplicationComponentManager componentManager;

	public CurrencyApp() {
		injected = false;
		componentManager = new ApplicationComponentManager(new ComponentFactory(18, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		// The injected flag makes the component lookup happen only on the first onCreate call;
		// later calls go straight to super.onCreate.
		if (!injected) {
			injected = true;
			// Creates the application component; there are no fields to inject
			((AppEntryPoint) componentManager.generatedComponent()).getClass();
		}
		super.onCreate();
	}

}
