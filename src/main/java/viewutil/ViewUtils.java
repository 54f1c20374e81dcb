/*
 * Static view helpers: a search that skips the root view's own id, and a state assertion.
 */
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view with the id among the root's descendants (the root itself excluded), or null. */
    public static View findChildViewById(View root, int id) {
        // A root that is not a ViewGroup yields null even when its own id matches.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are tried in index order and each searches its whole subtree, so the
                // first child that holds the id wins.
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
