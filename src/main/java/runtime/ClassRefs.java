/*
 * Identity helper: returns the given class reference untouched, with no lookup.
 */
package runtime;

public final class ClassRefs {
    private ClassRefs() {
    }

    /** The class, as a view-model lazy takes it. */
    public static Class<?> of(Class<?> type) {
        return type;
    }
}
