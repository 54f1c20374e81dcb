// Stands in for Room's RoomOpenHelper: creates, migrates and checks the schema as the file opens.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenHelper {
    public final Delegate delegate;

    // Room reads migrations and callbacks from the configuration; this app registers none.
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.delegate = delegate;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    // No migrations exist, so a version change runs only the steps around them; onOpen then checks the schema.
    public void onUpgrade(SupportSQLiteDatabase db) {
        // Room, with no migration path and no destructive fallback, throws IllegalStateException
        // on a version change; this stub never throws here.
        delegate.onPreMigrate(db);
        delegate.onPostMigrate(db);
    }

    // A file made elsewhere or by another version may not fit the entity, so every open checks the tables.
    public void onOpen(SupportSQLiteDatabase db) {
        final ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid()) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg());
        }
        delegate.onOpen(db);
    }

    // The generated schema steps.
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract void onPostMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    // expectedFoundMsg holds Expected/Found.
    public record ValidationResult(boolean isValid, String expectedFoundMsg) {
    }
}
