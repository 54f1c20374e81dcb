// Stands in for the shrunk helper the generated code throws when it meets a database callback.
package j0;

import java.util.Iterator;

public final class a_2 {
    // Room's database callbacks are not supported here, and nothing registers one.
    public static RuntimeException i(Iterator<?> callbacks) {
        return new UnsupportedOperationException("Database callback not supported: " + callbacks.next());
    }
}
