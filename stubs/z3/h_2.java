// Stands in for Kotlin's Lambda base class under its shrunk name; hands on to kotlin-stdlib.
package z3;

public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
