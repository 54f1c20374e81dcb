// Stands in for Room's RoomOpenHelper.Delegate under its shrunk name: the generated schema steps.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class s_2 {
    public final int version;

    public s_2(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportSQLiteDatabase db);

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onOpen(SupportSQLiteDatabase db);

    public abstract void onPreMigrate(SupportSQLiteDatabase db);

    public abstract void onPostMigrate(SupportSQLiteDatabase db);

    public abstract t_2 onValidateSchema(SupportSQLiteDatabase db);
}
