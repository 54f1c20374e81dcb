// Stands in for androidx's ViewModelProvider.Factory.
package androidx.lifecycle;

public final class ViewModelProvider {
    public interface Factory {
        /** The default factory: the model's no-argument constructor. */
        Factory NEW_INSTANCE = (modelClass, extras) -> {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };

        Object create(Class<?> modelClass, Object extras);
    }
}
