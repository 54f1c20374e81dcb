// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper: opens the named SQLite file through RoomOpenHelper.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final OpenHelper delegate;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        delegate = new OpenHelper(context, name, callback);
    }

    /** The writable database; the first call creates, migrates and checks the file. */
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(delegate.getWritableDatabase());
    }

    // The framework's open helper, handing each step of opening the file on to the callback.
    static final class OpenHelper extends SQLiteOpenHelper {
        private final RoomOpenHelper callback;

        OpenHelper(Context context, String name, RoomOpenHelper callback) {
            super(context, name, null, callback.delegate.version);
            this.callback = callback;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(new SupportSQLiteDatabase(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(new SupportSQLiteDatabase(db));
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(new SupportSQLiteDatabase(db));
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(new SupportSQLiteDatabase(db));
        }
    }
}
