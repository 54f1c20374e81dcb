// Stands in for Hilt's ApplicationComponentManager: builds the application component once, on first request.
package dagger.hilt.android.internal.managers;

import kotlin.jvm.functions.Function0;

public final class ApplicationComponentManager {
    private final Function0<?> supplier;
    private Object component;

    public ApplicationComponentManager(Function0<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = supplier.invoke();
        }
        return component;
    }
}
