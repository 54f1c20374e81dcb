/*
 * A ListView whose touch-mode answer can be forced on, hiding the selection highlight while the
 * flag is set.
 */
package widget;

import android.content.Context;
import android.widget.ListView;

/** The list a popup list window shows; its selection is hidden until an item is really selected. */
public class DropDownList extends ListView {
    public boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        // Only records the flag; the next isInTouchMode query picks it up.
        listSelectionHidden = hidden;
    }

    // Touch mode draws no selection, so a hidden selection reports it.
    @Override
    public boolean isInTouchMode() {
        return listSelectionHidden || super.isInTouchMode();
    }
}
