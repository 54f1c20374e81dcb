// Stands in for Room's DatabaseConfiguration: what the database is opened with, here only the Context.
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;

    public DatabaseConfiguration(Context context) {
        this.context = context;
    }
}
