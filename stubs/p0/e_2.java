// Stands in for Room's TableInfo under its shrunk name: a table's columns, foreign keys and indices.
package p0;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record e_2(Map<?, ?> columns, Set<?> foreignKeys, Set<?> indices) {
    // Indices that could not be read (null) are left out of the comparison, as in Room.
    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 table && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }
}
