// Stands in for androidx's FragmentHostCallback: the host activity's side, holding its FragmentManager.
package androidx.fragment.app;

import host.Host;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Host host) {
        mFragmentManager = new FragmentManager(host);
    }
}
