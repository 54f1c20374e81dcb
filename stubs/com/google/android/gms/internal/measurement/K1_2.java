// Stands in for a shrunk three-field holder (n, o, p).
package com.google.android.gms.internal.measurement;

public final class K1_2 {
    public final Object n;
    public final Object o;
    public final Object p;

    public K1_2(Object n, Object o, Object p) {
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
