// Stands in for androidx's FragmentManager: attaches fragments to the host activity and shows their views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import host.Host;

import java.util.ArrayList;
import java.util.List;

public final class FragmentManager {
    private final Host host;
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(Host host) {
        this.host = host;
    }

    /** Attaches the fragment, creates its view inside the container and adds it there. */
    public void add(ViewGroup container, Fragment fragment) {
        // Every step runs at once, where androidx adds fragments through a FragmentTransaction
        // that it commits later.
        fragment.activity = (Activity) host;
        fragment.onAttach(host);
        View view = fragment.onCreateView(fragment.onGetLayoutInflater(null), container);
        container.addView(view);
        fragment.onViewCreated(view);
        fragments.add(fragment);
    }

    /** Destroys the views of every fragment, as the host is destroyed. */
    public void destroyViews() {
        for (Fragment fragment : fragments) {
            fragment.onDestroyView();
        }
    }
}
