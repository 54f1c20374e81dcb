// Stands in for AppCompat's Toolbar: the framework Toolbar, plus the back-callback switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This toolbar has no collapsible action views, so Back has nothing of its own to undo. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
