// Stands in for Room's TableInfo.ForeignKeyWithSequence under its shrunk name: one column pair of a foreign key.
package p0;

public final class c_2 {
    public final int n;
    public final String p;
    public final String q;

    public c_2(int id, String from, String to) {
        n = id;
        p = from;
        q = to;
    }
}
