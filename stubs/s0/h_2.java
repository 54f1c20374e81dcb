// Stands in for Room's FrameworkSQLiteOpenHelper under its shrunk name: opens the named SQLite file through E.d.
package s0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import E.d;

import r0.a_2;
import r0.b_2;

public final class h_2 extends SQLiteOpenHelper implements b_2 {
    private final d callback;

    public h_2(Context context, String name, d callback) {
        super(context, name, null, callback.delegate.version);
        this.callback = callback;
    }

    /** The writable database; the first call creates, migrates and checks the file. */
    @Override
    public a_2 a() {
        return new a_2(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new a_2(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new a_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a_2(db));
    }
}
