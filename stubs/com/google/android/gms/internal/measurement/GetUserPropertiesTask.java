// Stands in for the measurement SDK's task that answers user properties, here the values of the conditional ones set.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class GetUserPropertiesTask implements Runnable {
    final MeasurementClient client;
    final String origin;
    final String namePrefix;
    final boolean includeInternal;
    final BundleReceiver receiver;

    public GetUserPropertiesTask(MeasurementClient client, String origin, String namePrefix, boolean includeInternal, BundleReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // The reply maps each name to its value; internal names start with "_".
        Bundle reply = new Bundle();
        for (Bundle property : client.conditional.values()) {
            String name = property.getString("name");
            if (!MeasurementClient.matches(property, origin, namePrefix) || (!includeInternal && name.startsWith("_"))) {
                continue;
            }
            // User property values are strings, longs or doubles.
            Object value = property.get("value");
            if (value instanceof String) {
                reply.putString(name, (String) value);
            } else if (value instanceof Long) {
                reply.putLong(name, (Long) value);
            } else if (value instanceof Double) {
                reply.putDouble(name, (Double) value);
            }
        }
        receiver.send(reply);
    }
}
