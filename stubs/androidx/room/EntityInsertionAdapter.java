// Stands in for Room's EntityInsertionAdapter: binds an entity to the shared INSERT and runs it.
package androidx.room;

import r0.e_2;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(e_2 statement, Object entity);

    public final void insert(Object entity) {
        final e_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.insert();
        } finally {
            release(statement);
        }
    }
}
