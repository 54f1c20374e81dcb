/*
 * Checks that SpinnerItemListener unhides the popup list's selection only when a real position
 * arrives.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.DropDownList;
import widget.PopupListWindow;

@RunWith(RobolectricTestRunner.class)
public class SpinnerItemListenerTest {
    @Test
    public void onlyARealPositionUnhidesThePopupSelection() {
        PopupListWindow popup = new PopupListWindow();
        popup.dropDownList = new DropDownList(RuntimeEnvironment.getApplication());
        popup.dropDownList.setListSelectionHidden(true);
        SpinnerItemListener listener = new SpinnerItemListener(1, popup);

        // Position -1 means no item; passing a null parent and view shows these calls do not need
        // them.
        listener.onItemSelected(null, null, -1, -1);
        assertTrue(popup.dropDownList.listSelectionHidden);
        // Position 2 is a real row, so the hidden flag is cleared.
        listener.onItemSelected(null, null, 2, 2);
        assertFalse(popup.dropDownList.listSelectionHidden);
    }
}
