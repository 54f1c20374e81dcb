// Stands in for the generated code's calls of Room's database callbacks: what it throws when it meets one.
package androidx.room;

import java.util.Iterator;

public final class RoomCallbacks {
    // Room's database callbacks are not supported here, and nothing registers one.
    public static RuntimeException unsupported(Iterator<?> callbacks) {
        return new UnsupportedOperationException("Database callback not supported: " + callbacks.next());
    }
}
