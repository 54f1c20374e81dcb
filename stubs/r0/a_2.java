// Stands in for Room's SupportSQLiteDatabase under its shrunk name: an open android.database.sqlite database.
package r0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase sqlite;

    public a_2(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public void l(String sql) {
        sqlite.execSQL(sql);
    }

    public Cursor F(String sql) {
        return sqlite.rawQuery(sql, null);
    }

    public boolean H() {
        return sqlite.inTransaction();
    }
}
