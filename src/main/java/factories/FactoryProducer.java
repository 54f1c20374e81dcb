package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.j_2;

import lazy.LazyValue;

import y3.a_2;

/** Kind 1: the owner's default view-model factory, else the fragment's. */
public final class FactoryProducer implements a_2 {
    public final Fragment fragment;
    public final int kind;
    public final LazyValue owner;

    public FactoryProducer(Fragment fragment, int kind, LazyValue owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object b() {
        Object value = owner.getValue();
        return value instanceof j_2 ? ((j_2) value).g() : fragment.g();
    }
}
