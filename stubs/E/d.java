// Stands in for Room's RoomOpenHelper under its shrunk name: creates, migrates and checks the schema as the file opens.
package E;

import androidx.room.DatabaseConfiguration;
import androidx.room.s_2;
import androidx.room.t_2;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class d {
    public final s_2 delegate;

    // Room reads migrations and callbacks from the configuration; this app registers none.
    public d(DatabaseConfiguration configuration, s_2 delegate) {
        this.delegate = delegate;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    // No migrations exist, so a version change runs only the steps around them; onOpen then checks the schema.
    public void onUpgrade(SupportSQLiteDatabase db) {
        delegate.onPreMigrate(db);
        delegate.onPostMigrate(db);
    }

    // A file made elsewhere or by another version may not fit the entity, so every open checks the tables.
    public void onOpen(SupportSQLiteDatabase db) {
        final t_2 result = delegate.onValidateSchema(db);
        if (!result.valid()) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message());
        }
        delegate.onOpen(db);
    }
}
