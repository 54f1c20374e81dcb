/*
 * EntryPoints casts owners to this to fetch their component object.
 */
package generated;

/** Owns a generated component: the application, an activity or a fragment. */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
