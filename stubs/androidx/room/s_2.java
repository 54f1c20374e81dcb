// Stands in for Room's RoomOpenHelper.Delegate under its shrunk name: the generated schema steps.
package androidx.room;

import r0.a_2;

public abstract class s_2 {
    public final int version;

    public s_2(int version) {
        this.version = version;
    }

    public abstract void createAllTables(a_2 db);

    public abstract void onCreate(a_2 db);

    public abstract void onOpen(a_2 db);

    public abstract void onPreMigrate(a_2 db);

    public abstract void onPostMigrate(a_2 db);

    public abstract t_2 onValidateSchema(a_2 db);
}
