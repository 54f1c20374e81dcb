// Stands in for Kotlin's closeFinally and Room's getColumnIndexOrThrow under their shrunk names.
package a1;

import android.database.Cursor;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class g {
    /** Closes after a block; a failure while closing is added to the block's own failure, if any. */
    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The column's index; IllegalArgumentException when the cursor has no such column. */
    public static int u(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
