// Stands in for Kotlin's null-check intrinsics under their shrunk name; hands on to kotlin-stdlib.
package z3;

import kotlin.jvm.internal.Intrinsics;

public final class g {
    private g() {
    }

    /** A parameter that must not be null. */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression's value that must not be null. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws: a lateinit property read before it was set. */
    public static void i(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
