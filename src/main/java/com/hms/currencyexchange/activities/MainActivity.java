/*
 * Main screen: a drawer layout holding a toolbar, a tab strip and a view pager. onCreate first
 * runs the injection step, then inflates and checks the required views, installs the toolbar as
 * the action bar, wires a drawer toggle and fills the pager from a TabPagerAdapter linked to the
 * tabs. A lazily created activity component manager is shared by generatedComponent and
 * injectOnCreate, and getDefaultViewModelProviderFactory routes view models through the injected
 * factory. Drawer selections start other activities or open the store listing, and back presses
 * close an open drawer first.
 */
package com.hms.currencyexchange.activities;

import com.hms.currencyexchange.R;

import navigation.NavigationListener;

import app.ui.observers.ActivityCallback;

import preferences.Completer;

import actionbar.ActionBarBase;

import adapters.TabPagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bindings.MainBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import compat.ActionBarDrawerToggle;
import compat.ToolbarDelegate;
import compat.WindowActionBar;
import compat.BaseActivity;
import compat.AppDelegate;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import entrypoints.EntryPoints;

import viewutil.ViewUtils;

import viewmodel.InjectedViewModels;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;

import generated.GeneratedComponentManager;

public final class MainActivity extends BaseActivity implements NavigationListener, GeneratedComponentManager {
	public static final int ZERO_VALUE = 0;
	/**
	 * componentLock guards the one-time creation of componentManager; the manager is volatile so a
	 * thread that sees it non-null also sees it fully built.
	 */
	public final Object componentLock = new Object();
	public volatile ActivityComponentManager componentManager;
	
	public Completer savedStateHolder;
	public boolean initialized = false;
	public MainBinding binding;
    public MainActivity() {
    	// Registered in the constructor so the callback fires during super.onCreate, ahead of the
    	// view setup in onCreate.
    	addOnContextAvailableListener(new ActivityCallback(this, 0));
    }
    @Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager(this);
            }
          }
        }
        return componentManager;
    }
    /**
     * Must run before any view or view-model work in onCreate, because it performs super.onCreate
     * and prepares the saved-state holder.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof GeneratedComponentManager) {
			// Only when the application supplies a generated component is the holder fetched. Its
			// value is seeded with the default creation extras only if it is empty, so an existing
			// value is kept.
			savedStateHolder = getComponentManager().getSavedStateHandleHolder();
			if(savedStateHolder.value == null)
				savedStateHolder.value = getDefaultViewModelCreationExtras();
		}
	}
    @Override
    public final void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        final View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        // A missing start drawer counts as closed, so back then falls through to the default
        // handling.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
    @Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the factory returned by super.getDefaultViewModelProviderFactory() together with the
		// component's view-model parts, so this activity's view models come from a ViewModelFactory.
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		// The keys and parts come from the view-model entry point looked up on this activity.
		InjectedViewModels injected = EntryPoints.get(ViewModelEntryPoint.class, this).injectedViewModels();
		return new ViewModelFactory(injected.keys, defaultFactory, injected.parts);
	}
    @Override
	public final void onCreate(final Bundle savedInstanceState) {
    	injectOnCreate(savedInstanceState);
		// The layout is inflated with no parent and only attached by setContentView once every
		// required child has been found.
		View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
		DrawerLayout drawer;
		// As in the about screen, id tracks the lookup in progress; e.g. if view_pager alone is
		// missing, the exception names view_pager.
		int id = R.id.nav_view;
		final NavigationView navView = (NavigationView) ViewUtils.findChildViewById(view, R.id.nav_view);
        if (navView != null) {
        	id = R.id.pagerTabView;
            final TabLayout pagerTabView = (TabLayout) ViewUtils.findChildViewById(view, R.id.pagerTabView);
            if (pagerTabView != null) {
            	id = R.id.topAppBar;
            	final Toolbar topAppBar = (Toolbar) ViewUtils.findChildViewById(view, R.id.topAppBar);
                if (topAppBar != null) {
                	id = R.id.view_pager;
                    final ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(view, R.id.view_pager);
                    if (viewPager != null) {
                        // The cast assumes activity_main's root is a DrawerLayout.
                        drawer = (DrawerLayout)view;
                        binding = new MainBinding(drawer, pagerTabView, viewPager);
                        setContentView(drawer);
                        // The toolbar is fetched again by id after setContentView instead of
                        // reusing topAppBar.
                        final Toolbar toolbar = findViewById(R.id.topAppBar);
                        // Install the toolbar as the support action bar
                        final AppDelegate delegate = getDelegate();
                        // The toolbar is only installed when the delegate's host is an Activity.
                        if (delegate.host instanceof Activity) {
                            delegate.initWindowDecorActionBar();
                            final ActionBarBase previousBar = delegate.actionBar;
                            // A window-decor action bar cannot be replaced by a toolbar, so this
                            // fails with an explanation of the theme settings to change.
                            if (previousBar instanceof WindowActionBar) {
                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            }
                            // Cached state from the previous bar is cleared, and that bar is
                            // destroyed, before the ToolbarDelegate takes its place.
                            delegate.menuInflater = null;
                            if (previousBar != null) {
                                previousBar.onDestroy();
                            }
                            delegate.actionBar = null;
                            final Object host = delegate.host;
                            // Inside this branch host is always an Activity, so the activity's own
                            // title is used rather than delegate.title.
                            final CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.title;
                            final ToolbarDelegate toolbarBar = new ToolbarDelegate(toolbar, title, delegate.windowCallback);
                            delegate.actionBar = toolbarBar;
                            delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
                            toolbar.setBackInvokedCallbackEnabled(true);
                            // The options menu is invalidated after the swap so it is rebuilt
                            // against the new bar.
                            delegate.invalidateOptionsMenu();
                        }
        				final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        				final NavigationView navigationView = findViewById(R.id.nav_view);
        				// This requires the navigation header to have at least one child;
        				// otherwise getChildAt(0) returns null and this line throws.
        				navigationView.presenter.headerLayout.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.drawer_header));
        				final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        				// The toggle is added as a drawer listener so its indicator follows later
        				// drawer slides.
        				drawerLayout.addDrawerListener(toggle);
        				// Sync the toggle indicator with the current drawer state
        				final DrawerLayout toggleDrawer = toggle.drawerLayout;
        				final View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        				// Position 1.0 means open and 0.0 means closed; a missing start drawer is
        				// treated as closed, giving 0.0.
        				if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
        					toggle.setPosition(1.0F);
        				} else {
        					toggle.setPosition(0.0F);
        				}
        				final View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        				// The drawer state is read again to pick the accessibility text: the
        				// close-drawer description when open, the open-drawer one otherwise.
        				final int descriptionRes = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false) ? toggle.closeDrawerDescRes : toggle.openDrawerDescRes;
        				final ActionBarDrawerToggle.ToolbarCompatDelegate toolbarHolder = toggle.delegate;
        				toolbarHolder.toolbar.setNavigationIcon(toggle.slider);
        				toolbarHolder.setActionBarDescription(descriptionRes);
        				navigationView.setNavigationItemSelectedListener(this);

                        // setupWithViewPager runs after setAdapter so the tabs can be built from
                        // the adapter's pages.
                        final FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;
                        binding.viewPager.setAdapter(new TabPagerAdapter(fragmentManager));
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
						return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
	public final void onDestroy() {
        super.onDestroy();
        // Clears the held value after super.onDestroy; savedStateHolder stays null when the
        // application is not a GeneratedComponentManager.
        if (savedStateHolder != null) {
            savedStateHolder.value = null;
        }
    }
    /** A drawer item opens its screen, or the store listing, and closes the drawer. */
    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        // Unmatched item ids start nothing, but the drawer is still closed and true is still
        // returned.
        final int itemId = item.getItemId();
        if (itemId == R.id.nav_previous_day) {
            startActivity(new Intent(this, PreviousDayRateActivity.class));
        } else if (itemId == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (itemId == R.id.nav_store) {
            // No store app is named, so any store may open the listing.
            openStoreListing(null, getPackageName());
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
        return true;
    }
	public final void openStoreListing(final String destination, final String packageName) {
    	final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
        intent.setPackage(destination);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent, null);
    }
}
