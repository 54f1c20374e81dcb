// Stands in for androidx's ViewModelStoreOwner: e() is the store, view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public interface W_2 {
    HashMap<String, Object> e();
}
