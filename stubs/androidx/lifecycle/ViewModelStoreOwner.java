// Stands in for androidx's ViewModelStoreOwner: getViewModelStore() is the store, view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap<String, Object> getViewModelStore();
}
