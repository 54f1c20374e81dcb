// Stands in for Room's getColumnIndexOrThrow under its shrunk name.
package a1;

import android.database.Cursor;

public final class g {
    /** The column's index; IllegalArgumentException when the cursor has no such column. */
    public static int u(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
