// Stands in for Room's TableInfo readers.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class TableInfoKt {
    /** The column pairs of PRAGMA foreign_key_list rows; SQLite lists a key's pairs in order. */
    public static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        final int id = cursor.getColumnIndex("id");
        final int from = cursor.getColumnIndex("from");
        final int to = cursor.getColumnIndex("to");
        final List<TableInfo.ForeignKeyWithSequence> pairs = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Room also reads seq and sorts the pairs by id and seq; this stub keeps cursor order.
            pairs.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(id), cursor.getString(from), cursor.getString(to)));
        }
        return pairs;
    }

    /** The named index with its key columns in order, or null when it has none to read. */
    public static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // cid -1 is the rowid that SQLite adds to every index entry.
        try (Cursor cursor = db.sqlite.rawQuery("SELECT name FROM pragma_index_xinfo(?) WHERE cid >= 0 ORDER BY seqno", new String[] {name})) {
            final List<String> columns = new ArrayList<>();
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(0));
            }
            return columns.isEmpty() ? null : new TableInfo.Index(name, unique, columns);
        }
    }
}
