// Stands in for the measurement SDK's task that answers the conditional user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;

public final class GetConditionalUserPropertiesTask implements Runnable {
    final MeasurementClient client;
    final String origin;
    final String namePrefix;
    final BundleReceiver receiver;

    public GetConditionalUserPropertiesTask(MeasurementClient client, String origin, String namePrefix, BundleReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ArrayList<Bundle> found = new ArrayList<>();
        for (Bundle property : client.conditional.values()) {
            if (MeasurementClient.matches(property, origin, namePrefix)) {
                found.add(new Bundle(property));
            }
        }
        Bundle reply = new Bundle();
        reply.putParcelableArrayList(BundleReceiver.VALUE, found);
        receiver.send(reply);
    }
}
