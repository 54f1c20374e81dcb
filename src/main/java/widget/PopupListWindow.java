/*
 * Only holds the list field, which stays null until assigned.
 */
package widget;

/** A popup window showing a list; the list exists only while the popup is shown. */
public class PopupListWindow {
    public DropDownList dropDownList;
}
