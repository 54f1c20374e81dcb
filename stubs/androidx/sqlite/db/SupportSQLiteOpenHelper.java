// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    /** The writable database, opened on first use. */
    SupportSQLiteDatabase getWritableDatabase();
}
