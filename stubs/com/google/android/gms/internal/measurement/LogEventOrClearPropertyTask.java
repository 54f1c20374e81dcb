// Stands in for the measurement SDK's task that logs an event (kind 0) or clears a conditional user property (kind 1).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventOrClearPropertyTask implements Runnable {
    final MeasurementClient client;
    final String origin;
    final String name;
    final Bundle params;
    final int kind;

    public LogEventOrClearPropertyTask(MeasurementClient client, String origin, String name, Bundle params, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.conditional.remove(name);
            return;
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        client.events.add(event);
        if ("screen_view".equals(name) && params != null) {
            client.screenName = params.getString("screen_name");
            client.screenClass = params.getString("screen_class");
        }
    }
}
