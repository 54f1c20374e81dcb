/*
 * Fetches an owner's component and casts it to the requested entry-point interface; a wrong owner
 * or component throws ClassCastException.
 */
package entrypoints;

import generated.GeneratedComponentManager;

public final class EntryPoints {
    private EntryPoints() {
    }

    /** The owner's component, as the given entry point. */
    public static <T> T get(Class<T> entryPoint, Object owner) {
        return entryPoint.cast(((GeneratedComponentManager) owner).generatedComponent());
    }
}
