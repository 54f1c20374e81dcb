// Stands in for Room's RoomDatabase: the open helper, transactions and query executor that the generated code uses.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    // Set by the open helper's onOpen once the file is open and checked.
    protected volatile SupportSQLiteDatabase mDatabase;
    // Room's database callbacks: nothing registers any, so this stays null.
    protected List<?> mCallbacks;
    public InvalidationTracker invalidationTracker;
    private SupportSQLiteOpenHelper openHelper;
    private Executor queryExecutor;
    // Values kept per database, such as the query dispatcher.
    private final Map<String, Object> backingFieldMap = Collections.synchronizedMap(new HashMap<>());

    /** Called once after construction, before the database is used; the file opens on first use. */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        // Room's default query executor: a pool of four threads.
        queryExecutor = Executors.newFixedThreadPool(4);
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract List<Object> getAutoMigrations(Map<Class<Object>, Object> spec);

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    // Database work can block for long, so it may not run on the main thread.
    public void assertNotMainThread() {
        // There is no allowMainThreadQueries escape here; Room skips this check when the builder
        // allowed main-thread queries.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Room installs its change triggers here; with no observers there are none to install.
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public void beginTransaction() {
        assertNotMainThread();
        // This only begins an exclusive transaction; Room first syncs its invalidation triggers
        // and uses a non-exclusive transaction in write-ahead-log mode.
        openHelper.getWritableDatabase().sqlite.beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().sqlite.setTransactionSuccessful();
    }

    public void endTransaction() {
        // This only ends the SQLite transaction; Room also refreshes its invalidation tracker once
        // the outermost transaction ends.
        openHelper.getWritableDatabase().sqlite.endTransaction();
    }

    public boolean isOpenInternal() {
        final SupportSQLiteDatabase db = mDatabase;
        return db != null && db.sqlite.isOpen();
    }

    // SQLite transactions belong to a thread: true only inside one begun on this thread.
    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public Map<String, Object> getBackingFieldMap() {
        return backingFieldMap;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().sqlite.rawQuery(query.query, null, signal);
    }

    SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return new SupportSQLiteStatement(openHelper.getWritableDatabase().sqlite.compileStatement(sql));
    }
}
