package app.ui;

import androidx.lifecycle.W_2;
import androidx.lifecycle.j_2;

import extras.Extras;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the shared lazy owner on every call. Even modes return the owner's e(); odd modes
 * return a() when the owner is a j_2.
 */
public final class ViewModelFactoryLookup extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final Object lazyOwner;

    public ViewModelFactoryLookup(LazyValue owner, int i) {
        super(0);
        this.mode = i;
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        W_2 owner;
        j_2 factoryOwner;
        switch (mode) {
            case 0:
                // Reading the lazy value here, not in the constructor, delays creating the owner
                // until first use.
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                return owner.e();
            case 1:
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                // An owner that is not a j_2 yields Extras.EMPTY instead of failing.
                if (owner instanceof j_2) {
                    factoryOwner = (j_2) owner;
                } else {
                    factoryOwner = null;
                }

                return factoryOwner != null ? factoryOwner.a() : Extras.EMPTY;
            // Modes 2 and 4 repeat mode 0; 3 and any other value repeat mode 1.
            case 2:
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                return owner.e();
            case 3:
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                if (owner instanceof j_2) {
                    factoryOwner = (j_2) owner;
                } else {
                    factoryOwner = null;
                }

                return factoryOwner != null ? factoryOwner.a() : Extras.EMPTY;
            case 4:
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                return owner.e();
            default:
                owner = (W_2) ((LazyValue) lazyOwner).getValue();
                if (owner instanceof j_2) {
                    factoryOwner = (j_2) owner;
                } else {
                    factoryOwner = null;
                }

                return factoryOwner != null ? factoryOwner.a() : Extras.EMPTY;
        }
    }
}
