// Stands in for Room's EntityDeletionOrUpdateAdapter: binds an entity to the shared DELETE or UPDATE and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final void handle(Object entity) {
        final SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // The changed-row count is dropped; androidx's handle returns it.
            statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
