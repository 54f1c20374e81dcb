/*
 * Supplies a view-model factory on demand: owner is resolved on every invoke, and its default
 * factory is used when it has one, the fragment's otherwise.
 */
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;

/** Kind 1: the owner's default view-model factory, else the fragment's. */
public final class FactoryProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;
    public final LazyValue owner;

    public FactoryProducer(Fragment fragment, int kind, LazyValue owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Read at each call, not cached, so the owner's current value decides.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory();
    }
}
