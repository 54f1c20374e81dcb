// Stands in for the measurement SDK's task that sets a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class SetConditionalUserPropertyTask implements Runnable {
    final MeasurementClient client;
    final Bundle property;

    // kind 0, setting, is the only kind in use.
    public SetConditionalUserPropertyTask(MeasurementClient client, Bundle property, int kind) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        // A copy, so later changes by the sender don't reach the store; a new value replaces the old.
        client.conditional.put(property.getString("name"), new Bundle(property));
    }
}
