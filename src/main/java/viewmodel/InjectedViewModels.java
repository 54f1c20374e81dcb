/*
 * Immutable bundle of view-model class names and their shared construction parts, as handed out by
 * ViewModelEntryPoint.
 */
package viewmodel;

import sets.KeySet;

/** The injected view models: their keys, and the parts they are built from. */
public final class InjectedViewModels {
    public final KeySet keys;
    public final ViewModelParts parts;

    public InjectedViewModels(KeySet keys, ViewModelParts parts) {
        this.keys = keys;
        this.parts = parts;
    }
}
