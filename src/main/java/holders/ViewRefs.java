package holders;

import android.view.View;

/** The converter's views: amount input, result, progress bar and currency spinner. */
public final class ViewRefs {
    public View first;
    public View second;
    public View third;
    public View fourth;
}
