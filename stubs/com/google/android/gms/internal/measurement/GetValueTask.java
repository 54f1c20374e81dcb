// Stands in for the measurement SDK's task that answers one value: 0 app id, 1 screen name, 2 instance id, 3 event id, 4 screen class.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class GetValueTask implements Runnable {
    final MeasurementClient client;
    final BundleReceiver receiver;
    final int kind;

    public GetValueTask(MeasurementClient client, BundleReceiver receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle reply = new Bundle();
        switch (kind) {
            case 0:
                reply.putString(BundleReceiver.VALUE, client.appId);
                break;
            case 1:
                reply.putString(BundleReceiver.VALUE, client.screenName);
                break;
            case 2:
                reply.putString(BundleReceiver.VALUE, client.instanceId);
                break;
            case 3:
                reply.putLong(BundleReceiver.VALUE, ++client.eventId);
                break;
            default:
                reply.putString(BundleReceiver.VALUE, client.screenClass);
        }
        receiver.send(reply);
    }
}
