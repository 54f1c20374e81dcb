/*
 * Pairs a preference map, held by reference as passed in, with a frozen flag whose AtomicBoolean
 * lets one thread set it while others read it.
 */
package preferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** A preferences map and whether it is frozen, i.e. done being edited. */
public final class PreferencesState {
    public final Map<PreferencesKey<Object>, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public PreferencesState(Map<PreferencesKey<Object>, Object> preferencesMap, boolean frozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }
}
