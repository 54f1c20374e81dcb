// Stands in for Room's SupportSQLiteStatement under its shrunk name: a compiled android.database.sqlite statement.
package r0;

import android.database.sqlite.SQLiteStatement;

public final class e_2 {
    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void n(int index, long value) {
        statement.bindLong(index, value);
    }

    public void y(String value, int index) {
        statement.bindString(index, value);
    }

    public void s() {
        statement.executeUpdateDelete();
    }

    public void insert() {
        statement.executeInsert();
    }
}
