// Stands in for Hilt's FragmentContextWrapper: a fragment's context, wrapping its host's.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(base);
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
