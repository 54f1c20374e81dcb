/*
 * Gives Java callers the Kotlin standard library's blank test through a static method.
 */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
