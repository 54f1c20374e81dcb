// Stands in for a shrunk two-field holder (o, p); P(int) sets the description of a toolbar held in o.
package androidx.fragment.app;

import android.widget.Toolbar;

public final class w_2 {
    public final Object o;
    public final Object p;

    public w_2(Object o, Object p) {
        this.o = o;
        this.p = p;
    }

    public void P(int descriptionRes) {
        ((Toolbar) o).setNavigationContentDescription(descriptionRes);
    }
}
