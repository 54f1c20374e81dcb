// Stands in for Kotlin's set-builder finish under its shrunk name: the builder itself is the built set.
package R1;

import o3.i_2;

public final class b_2 {
    public static i_2 d(i_2 builder) {
        return builder;
    }
}
