// Stands in for androidx's SavedStateRegistry: hands out the restored state once per key.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    public Bundle restored;

    public Bundle consumeRestoredStateForKey(String key) {
        // Unlike androidx, nothing checks that state has been restored yet.
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
