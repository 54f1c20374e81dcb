// Stands in for the measurement SDK's task that answers one value: 0 app id, 1 screen name, 2 instance id, 3 event id, 4 screen class.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o0_2 implements Runnable {
    final h0_2 client;
    final S_2 receiver;
    final int kind;

    public o0_2(h0_2 client, S_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle reply = new Bundle();
        switch (kind) {
            case 0:
                reply.putString(S_2.VALUE, client.appId);
                break;
            case 1:
                reply.putString(S_2.VALUE, client.screenName);
                break;
            case 2:
                reply.putString(S_2.VALUE, client.instanceId);
                break;
            case 3:
                reply.putLong(S_2.VALUE, ++client.eventId);
                break;
            default:
                reply.putString(S_2.VALUE, client.screenClass);
        }
        receiver.a(reply);
    }
}
