/*
 * Static switches with fixed answers; this one returns false for every context, null included.
 */
package config;

import android.content.Context;

public final class ContextFlags {
    /**
     * Private: static use only.
     */
    private ContextFlags() {
    }

    /**
     * Whether a fragment reports its context even after it is detached. This app keeps the fixed
     * behaviour: a detached fragment has no context.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
