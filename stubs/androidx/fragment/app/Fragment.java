// Stands in for androidx's Fragment: the lifecycle calls its FragmentManager drives.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.Extras;

import host.Host;

import java.util.HashMap;

public class Fragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /** Set by each lifecycle call of this class, as a subclass's super call would. */
    public boolean mCalled;
    Activity activity;
    private final HashMap<String, Object> store = new HashMap<>();

    public final Activity getActivity() {
        return activity;
    }

    /** The host is the activity. */
    public void onAttach(Host host) {
        mCalled = true;
        if (activity != null) {
            onAttach(activity);
        }
    }

    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return activity.getLayoutInflater();
    }

    /**
     * These take two parameters here; androidx's onCreateView and onViewCreated also take the
     * saved-state Bundle.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public Context getContext() {
        return activity;
    }

    /** The owner of the view's lifecycle: the fragment itself. */
    public final Object getViewLifecycleOwner() {
        return this;
    }

    @Override
    public final HashMap<String, Object> getViewModelStore() {
        return store;
    }

    @Override
    public final Object getDefaultViewModelCreationExtras() {
        return Extras.EMPTY;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This factory only calls a no-argument constructor, where androidx's default is a
        // SavedStateViewModelFactory.
        return ViewModelProvider.Factory.NEW_INSTANCE;
    }
}
