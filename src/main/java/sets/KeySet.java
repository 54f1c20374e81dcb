/*
 * A string hash set filled from varargs; repeated names collapse into one entry.
 */
package sets;

import java.util.Arrays;
import java.util.HashSet;

/** The class names of the view models that the component builds. */
public final class KeySet extends HashSet<String> {
    public KeySet(String... keys) {
        super(Arrays.asList(keys));
    }
}
