// Stands in for Room's TableInfo.Index under its shrunk name.
package p0;

import java.util.List;

public record d(String name, boolean unique, List<String> columns) {
}
