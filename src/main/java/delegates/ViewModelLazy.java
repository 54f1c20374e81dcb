/*
 * Resolves the view model once and keeps it. The first getValue invokes storeProducer and looks
 * the model up under a key built from the class name. Only if none is found does it invoke the
 * factory and extras producers, store the new model and cache it. Later calls return the cached
 * object without calling any producer.
 */
package delegates;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;

/**
 * The view model of the given class from the owner's store, made by the owner's factory when the
 * store has none yet.
 */
public final class ViewModelLazy implements LazyValue {
    public final Class<?> modelClass;
    public final Function0<?> storeProducer;
    public final Function0<?> factoryProducer;
    public final Function0<?> extrasProducer;
    private Object cached;

    public ViewModelLazy(Class<?> modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            // The store must be a HashMap of String to Object, or the cast throws
            // ClassCastException.
            HashMap<String, Object> store = (HashMap<String, Object>) storeProducer.invoke();
            // For RateViewModel this gives
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodels.RateViewModel".
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
            cached = store.get(key);
            if (cached == null) {
                cached = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(modelClass, extrasProducer.invoke());
                store.put(key, cached);
            }
        }
        return cached;
    }
}
