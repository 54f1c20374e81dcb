// Stands in for Hilt's ApplicationComponentManager: builds the application component once, on first request.
package dagger.hilt.android.internal.managers;

import y3.a_2;

public final class ApplicationComponentManager {
    private final a_2 supplier;
    private Object component;

    public ApplicationComponentManager(a_2 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = supplier.b();
        }
        return component;
    }
}
