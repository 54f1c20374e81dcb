// Stands in for a shrunk two-field holder (o, p).
package androidx.fragment.app;

public final class w_2 {
    public final Object o;
    public final Object p;

    public w_2(Object o, Object p) {
        this.o = o;
        this.p = p;
    }
}
