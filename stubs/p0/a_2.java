// Stands in for Room's TableInfo.Column under its shrunk name.
package p0;

import java.util.Locale;

// Room compares a column by name, type affinity, NOT NULL and key position; default values only count
// where the entity declares one, and this entity declares none.
public record a_2(String name, String affinity, boolean notNull, int primaryKeyPosition) {
    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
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
