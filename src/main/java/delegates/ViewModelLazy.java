package delegates;

import androidx.lifecycle.T_2;

import java.util.HashMap;

import lazy.LazyValue;

import y3.a_2;

/**
 * The view model of the given class from the owner's store, made by the owner's factory when the
 * store has none yet.
 */
public final class ViewModelLazy implements LazyValue {
    public final Class<?> modelClass;
    public final a_2 storeProducer;
    public final a_2 factoryProducer;
    public final a_2 extrasProducer;
    private Object cached;

    public ViewModelLazy(Class<?> modelClass, a_2 storeProducer, a_2 factoryProducer, a_2 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            HashMap<String, Object> store = (HashMap<String, Object>) storeProducer.b();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
            cached = store.get(key);
            if (cached == null) {
                cached = ((T_2) factoryProducer.b()).create(modelClass, extrasProducer.b());
                store.put(key, cached);
            }
        }
        return cached;
    }
}
