// Stands in for Kotlin's String replace and startsWith under their shrunk names.
package G3;

public final class q_2 {
    /** Every occurrence of oldValue replaced by newValue. */
    public static String b0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean d0(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
