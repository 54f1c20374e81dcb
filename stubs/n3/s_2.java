// Stands in for Kotlin's EmptyMap under its shrunk name.
package n3;

import java.util.Collections;
import java.util.Map;

public final class s_2 {
    public static final Map<Object, Object> n = Collections.emptyMap();
}
