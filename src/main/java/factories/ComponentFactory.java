/*
 * Builds the application component on demand: only kind 18 is accepted, and any other kind throws
 * IllegalArgumentException.
 */
package factories;

import android.content.Context;

import di.AppComponent;

import kotlin.jvm.functions.Function0;

/** Builds a component on request; kind 18 is the application component of the given context. */
public final class ComponentFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ComponentFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 18) {
            throw new IllegalArgumentException("No component of kind " + kind);
        }
        // Each call makes a new AppComponent and so a new database instance; owner must be a
        // Context.
        return new AppComponent((Context) owner);
    }
}
