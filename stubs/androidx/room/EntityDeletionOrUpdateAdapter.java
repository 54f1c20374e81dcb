// Stands in for Room's EntityDeletionOrUpdateAdapter: binds an entity to the shared DELETE or UPDATE and runs it.
package androidx.room;

import r0.e_2;

public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(e_2 statement, Object entity);

    public final void handle(Object entity) {
        final e_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.s();
        } finally {
            release(statement);
        }
    }
}
