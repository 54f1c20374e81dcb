// Stands in for androidx's FragmentHostCallback: the host activity's side, q its FragmentManager.
package androidx.fragment.app;

import host.Host;

public final class v_2 {
    public final FragmentManager q;

    public v_2(Host host) {
        q = new FragmentManager(host);
    }
}
