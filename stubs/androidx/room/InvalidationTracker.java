// Stands in for Room's InvalidationTracker: nothing in the app observes tables, so it keeps no observers.
package androidx.room;

import java.util.Map;
import java.util.Set;

public final class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
