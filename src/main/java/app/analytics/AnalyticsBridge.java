package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.AdUnitExposureTask;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.GetConditionalUserPropertiesTask;
import com.google.android.gms.internal.measurement.GetMaxUserPropertiesTask;
import com.google.android.gms.internal.measurement.GetUserPropertiesTask;
import com.google.android.gms.internal.measurement.GetValueTask;
import com.google.android.gms.internal.measurement.LogEventOrClearPropertyTask;
import com.google.android.gms.internal.measurement.MeasurementApi;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetConditionalUserPropertyTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Forwards calls to the measurement client; calls that return a value wait for
 * the result up to a fixed timeout.
 */
public final class AnalyticsBridge implements MeasurementApi {
    /**
     * The client is kept as given; every call posts a task to it through client.post and only reads
     * back the reply.
     */
    public final MeasurementClient client;

    public AnalyticsBridge(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Same task type as in clearConditionalUserProperty(); the two differ only in the final
        // argument, 0 here and 1 there.
        client.post(new LogEventOrClearPropertyTask(client, origin, name, params, 0));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetMaxUserPropertiesTask(client, origin, receiver, 1));
        // Waits with a timeout of 10000; a null result falls back to 25 instead of throwing.
        Integer count = BundleReceiver.valueOf(receiver.awaitReply(10000), Integer.class);
        if (count == null) {
            return 25;
        }
        return count.intValue();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        client.post(new LogEventOrClearPropertyTask(client, origin, name, params, 1));
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        client.post(new SetConditionalUserPropertyTask(client, bundle, 0));
    }

    @Override
    public final void beginAdUnitExposure(String id) {
        client.post(new AdUnitExposureTask(client, id, 0));
    }

    @Override
    public final String getCurrentScreenName() {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetValueTask(client, receiver, 1));
        // The screen name, event id, screen class and instance id all wait with 500; the three strings
        // are null when none arrives in time.
        return BundleReceiver.valueOf(receiver.awaitReply(500), String.class);
    }

    @Override
    public final long generateEventId() {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetValueTask(client, receiver, 3));
        Long value = BundleReceiver.valueOf(receiver.awaitReply(500), Long.class);
        if (value != null) {
            return value.longValue();
        }
        // No value arrived in time: derive one locally from the clock and a counter.
        long nanoTime = System.nanoTime();
        // Throws NullPointerException before any value is derived if client.executor is null.
        client.executor.getClass();
        long seed = nanoTime ^ System.currentTimeMillis();
        // Pre-increment, so the first fallback adds 1, the next 2, and so on; long addition wraps
        // on overflow instead of failing.
        return new Random(seed).nextLong() + ++client.derivedEventIdCount;
    }

    @Override
    public final String getCurrentScreenClass() {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetValueTask(client, receiver, 4));
        return BundleReceiver.valueOf(receiver.awaitReply(500), String.class);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String namePrefix) {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetConditionalUserPropertiesTask(client, origin, namePrefix, receiver));
        // A null reply becomes the immutable empty list; a real reply is returned as is.
        List list = BundleReceiver.valueOf(receiver.awaitReply(5000), List.class);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    @Override
    public final void endAdUnitExposure(String id) {
        client.post(new AdUnitExposureTask(client, id, 1));
    }

    @Override
    public final Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetUserPropertiesTask(client, origin, namePrefix, includeInternal, receiver));
        Bundle bundle = receiver.awaitReply(5000);
        // A missing or empty bundle gives the immutable empty map; a bundle holding only other
        // value types gives an empty but mutable HashMap.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap result = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only double, long and string values are passed on.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                result.put(key, value);
            }
        }
        return result;
    }

    @Override
    public final String getGmpAppId() {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetValueTask(client, receiver, 0));
        // Shortest wait in this class, 50; null is returned when no string arrives in time.
        return BundleReceiver.valueOf(receiver.awaitReply(50), String.class);
    }

    @Override
    public final String getAppInstanceId() {
        BundleReceiver receiver = new BundleReceiver();
        client.post(new GetValueTask(client, receiver, 2));
        return BundleReceiver.valueOf(receiver.awaitReply(500), String.class);
    }
}
