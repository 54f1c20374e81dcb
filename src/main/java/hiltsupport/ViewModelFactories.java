package hiltsupport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.K1_2;

import entrypoints.EntryPoints;

import sets.KeySet;

import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The fragment's view models come from its component, others from the delegate. */
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        w_2 holder = EntryPoints.get(ViewModelEntryPoint.class, fragment).holder();
        return new ViewModelFactory((KeySet) holder.o, delegate, (K1_2) holder.p);
    }
}
