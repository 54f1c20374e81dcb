// Stands in for androidx's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface T_2 {
    /** The default factory: the model's no-argument constructor. */
    T_2 NEW_INSTANCE = (modelClass, extras) -> {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    };

    Object create(Class<?> modelClass, Object extras);
}
