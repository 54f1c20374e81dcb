// Stands in for Hilt's FragmentComponentManager: a fragment shares its host activity's component.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import generated.GeneratedComponentManager;

public final class FragmentComponentManager {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        // Hilt builds a separate fragment component and rejects a detached fragment; this returns
        // the activity's component.
        return ((GeneratedComponentManager) fragment.getActivity()).generatedComponent();
    }

    /** The context that a fragment's context wrapper wraps. */
    public static Context findActivity(ViewComponentManager.FragmentContextWrapper wrapper) {
        return wrapper.getBaseContext();
    }
}
