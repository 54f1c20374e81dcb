// Stands in for the measurement SDK's task that answers user properties, here the values of the conditional ones set.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class p0_2 implements Runnable {
    final h0_2 client;
    final String origin;
    final String namePrefix;
    final boolean includeInternal;
    final S_2 receiver;

    public p0_2(h0_2 client, String origin, String namePrefix, boolean includeInternal, S_2 receiver) {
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
            if (!h0_2.matches(property, origin, namePrefix) || (!includeInternal && name.startsWith("_"))) {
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
        receiver.a(reply);
    }
}
