// Stands in for Room's TableInfo: a table's columns, foreign keys and indices.
package androidx.room.util;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record TableInfo(Map<?, ?> columns, Set<?> foreignKeys, Set<?> indices) {
    // Where a Column's description comes from: the entity, or the database file.
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    // Indices that could not be read (null) are left out of the comparison, as in Room.
    @Override
    public boolean equals(Object other) {
        // Room's TableInfo also holds and compares the table name; this record has none.
        return other instanceof TableInfo table && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    // Room compares a column by name, type affinity, NOT NULL and key position; default values only count
    // where the entity declares one, and this entity declares none.
    public record Column(String name, String affinity, boolean notNull, int primaryKeyPosition) {
        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            // Room gives a null declared type BLOB affinity; this stub throws NullPointerException
            // instead.
            this(name, affinity(type.toUpperCase(Locale.US)), notNull, primaryKeyPosition);
        }

        // SQLite's rules for the affinity of a declared type.
        private static String affinity(String type) {
            if (type.contains("INT")) return "INTEGER";
            if (type.contains("CHAR") || type.contains("CLOB") || type.contains("TEXT")) return "TEXT";
            if (type.contains("BLOB")) return "BLOB";
            if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }
    }

    public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
    }

    // One column pair of a foreign key.
    public static final class ForeignKeyWithSequence {
        public final int id;
        public final String from;
        public final String to;

        public ForeignKeyWithSequence(int id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    public record Index(String name, boolean unique, List<String> columns) {
    }
}
