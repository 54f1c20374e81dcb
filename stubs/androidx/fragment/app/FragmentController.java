// Stands in for androidx's FragmentController: the activity's handle on its fragment host.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        this.mHost = host;
    }
}
