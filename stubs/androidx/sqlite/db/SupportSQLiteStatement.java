// Stands in for androidx.sqlite's SupportSQLiteStatement: a compiled android.database.sqlite statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void executeUpdateDelete() {
        // Result dropped: androidx returns the row count here and the row id from executeInsert.
        statement.executeUpdateDelete();
    }

    public void executeInsert() {
        statement.executeInsert();
    }
}
