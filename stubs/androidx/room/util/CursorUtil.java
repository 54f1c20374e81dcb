// Stands in for Room's CursorUtil.getColumnIndexOrThrow.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    /** The column's index; IllegalArgumentException when the cursor has no such column. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Room also retries the backtick-quoted name before throwing; this stub doesn't.
        return cursor.getColumnIndexOrThrow(name);
    }
}
