// Stands in for the measurement SDK's client: a plain store that runs every posted task on one worker.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MeasurementClient {
    // Runs the posted tasks in order; the state below is touched only by them.
    public final Executor executor;
    // Counts the event ids the bridge derives itself when no reply comes.
    public long derivedEventIdCount;
    final String appId;
    final int maxUserProperties;
    final String instanceId = UUID.randomUUID().toString();
    // Each logged event as a Bundle of "origin", "name" and "params".
    public final List<Bundle> events = new ArrayList<>();
    // Conditional user properties ("origin", "name", "value") by name, in the order first set.
    public final Map<String, Bundle> conditional = new LinkedHashMap<>();
    public final Set<String> exposedAdUnits = new HashSet<>();
    // Taken from the last "screen_view" event.
    String screenName;
    String screenClass;
    long eventId;

    public MeasurementClient(String appId, int maxUserProperties) {
        this(appId, maxUserProperties, Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "measurement");
            worker.setDaemon(true);
            return worker;
        }));
    }

    // A worker that never runs its tasks makes a client that never replies.
    public MeasurementClient(String appId, int maxUserProperties, Executor worker) {
        this.appId = appId;
        this.maxUserProperties = maxUserProperties;
        this.executor = worker;
    }

    public final void post(Runnable task) {
        executor.execute(task);
    }

    // A null origin or name prefix matches any.
    static boolean matches(Bundle property, String origin, String namePrefix) {
        return (origin == null || origin.equals(property.getString("origin")))
                && (namePrefix == null || property.getString("name").startsWith(namePrefix));
    }
}
