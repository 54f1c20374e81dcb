// Stands in for androidx.sqlite's SupportSQLiteDatabase: an open android.database.sqlite database.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A final class here, whereas in androidx it is an interface.
 */
public final class SupportSQLiteDatabase {
    public final SQLiteDatabase sqlite;

    public SupportSQLiteDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public void execSQL(String sql) {
        sqlite.execSQL(sql);
    }

    public Cursor query(String sql) {
        return sqlite.rawQuery(sql, null);
    }

    public boolean inTransaction() {
        return sqlite.inTransaction();
    }
}
