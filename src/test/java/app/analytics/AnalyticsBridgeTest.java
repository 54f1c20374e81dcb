/*
 * Exercises AnalyticsBridge over a MeasurementClient. Conditional user properties round-trip
 * through set, list, read and clear, event ids are unique, and a client that never answers still
 * yields default results instead of blocking.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /**
     * Every property shares origin app, the value the tests pass when listing, reading and
     * clearing.
     */
    private static Bundle property(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "app");
        bundle.putString("name", name);
        return bundle;
    }

    @Test
    public void conditionalUserPropertiesAreSetReadAndCleared() {
        AnalyticsBridge bridge = new AnalyticsBridge(new MeasurementClient("app-id", 25));
        Bundle currency = property("currency");
        currency.putString("value", "USD");
        Bundle count = property("count");
        // A long value, so reading it back also shows the type survives, since assertEquals
        // compares against a boxed Long.
        count.putLong("value", 3L);
        bridge.setConditionalUserProperty(currency);
        bridge.setConditionalUserProperty(count);

        assertEquals(2, bridge.getConditionalUserProperties("app", "").size());
        Map values = bridge.getUserProperties("app", "", false);
        assertEquals("USD", values.get("currency"));
        assertEquals(3L, values.get("count"));

        // Clearing by origin and name removes only that entry; the other property must remain.
        bridge.clearConditionalUserProperty("app", "currency", null);
        List left = bridge.getConditionalUserProperties("app", "");
        assertEquals(1, left.size());
        assertEquals("count", ((Bundle) left.get(0)).getString("name"));
    }

    @Test
    public void eventIdsDiffer() {
        AnalyticsBridge bridge = new AnalyticsBridge(new MeasurementClient("app-id", 25));
        assertNotEquals(bridge.generateEventId(), bridge.generateEventId());
    }

    @Test
    public void clientThatNeverRepliesGivesDefaults() {
        // The task consumer drops every task it gets, so no reply ever arrives; 25 is then
        // expected although the client was built with 50.
        AnalyticsBridge bridge = new AnalyticsBridge(new MeasurementClient("app-id", 50, task -> { }));
        assertEquals(25, bridge.getMaxUserProperties("app"));
        assertTrue(bridge.getConditionalUserProperties("app", "").isEmpty());
    }
}
