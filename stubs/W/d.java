// Stands in for the splash screen's generated view binding: n the root, o the progress bar.
package W;

import android.view.View;

public final class d {
    public final View n;
    public final View o;

    public d(View n, View o) {
        this.n = n;
        this.o = o;
    }
}
