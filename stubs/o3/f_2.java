// Stands in for Kotlin's MapBuilder under its shrunk name: keeps insertion order; the builder itself is the built map.
package o3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 extends LinkedHashMap<Object, Object> {
    public Map<Object, Object> b() {
        return this;
    }
}
