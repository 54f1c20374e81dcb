// Stands in for Room's SupportSQLiteOpenHelper under its shrunk name.
package r0;

public interface b_2 {
    /** The writable database, opened on first use. */
    a_2 a();
}
