// Stands in for the measurement SDK's task that answers the maximum number of user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class GetMaxUserPropertiesTask implements Runnable {
    final MeasurementClient client;
    final BundleReceiver receiver;

    // Every origin gets the client's one configured maximum; kind 1 is the only kind in use.
    public GetMaxUserPropertiesTask(MeasurementClient client, String origin, BundleReceiver receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle reply = new Bundle();
        reply.putInt(BundleReceiver.VALUE, client.maxUserProperties);
        receiver.send(reply);
    }
}
