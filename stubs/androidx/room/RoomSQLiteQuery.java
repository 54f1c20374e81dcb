// Stands in for Room's RoomSQLiteQuery: a query object that goes back to a shared pool after use.
package androidx.room;

import java.util.TreeMap;

public final class RoomSQLiteQuery {
    // Free queries by argument count; these queries take no arguments, so the key is 0.
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = new TreeMap<>();

    public String query;

    /** Returns this query to the pool. */
    public void release() {
        synchronized (queryPool) {
            // Unlike Room, this pool is never trimmed to a size limit.
            queryPool.put(0, this);
        }
    }
}
