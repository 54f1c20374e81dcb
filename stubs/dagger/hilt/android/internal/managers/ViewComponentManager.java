// Stands in for Hilt's ViewComponentManager: its FragmentContextWrapper, a fragment's context, wrapping its host's.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    public static final class FragmentContextWrapper extends ContextWrapper {
        /**
         * The fragment argument is ignored here, unlike Hilt, which keeps it for inflaters.
         */
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            this(inflater.getContext(), fragment);
        }
    }
}
