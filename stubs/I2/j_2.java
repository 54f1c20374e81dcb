// Stands in for Kotlin's shrunk NoWhenBranchMatchedException; hands on to kotlin-stdlib.
package I2;

public final class j_2 extends kotlin.NoWhenBranchMatchedException {
    public j_2(int unused) {
        super();
    }
}
