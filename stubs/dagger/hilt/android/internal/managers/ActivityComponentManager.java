// Stands in for Hilt's ActivityComponentManager: the activity's component, built by the application's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import generated.GeneratedComponentManager;

import preferences.Completer;

public final class ActivityComponentManager {
    private final Activity activity;
    private final Completer savedStateHandleHolder;
    private Object component;

    /** What the application's component offers: a component for each activity. */
    public interface Builder {
        Object activityComponent(Activity activity);
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.savedStateHandleHolder = new Completer(activity, null, 0);
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            Object application = ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
            component = ((Builder) application).activityComponent(activity);
        }
        return component;
    }

    /** Holds the creation extras of the activity's view models. */
    public Completer getSavedStateHandleHolder() {
        return savedStateHandleHolder;
    }
}
