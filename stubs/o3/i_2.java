// Stands in for Kotlin's SetBuilder under its shrunk name: keeps insertion order.
package o3;

import java.util.LinkedHashSet;

public final class i_2 extends LinkedHashSet<Object> {
}
