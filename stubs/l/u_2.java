// Stands in for androidx's SavedStateRegistry: hands out the restored state once per key.
package l;

import android.os.Bundle;

public final class u_2 {
    public Bundle restored;

    public Bundle c(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
