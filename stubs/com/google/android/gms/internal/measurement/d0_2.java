// Stands in for the measurement SDK's task that answers the maximum number of user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class d0_2 implements Runnable {
    final h0_2 client;
    final S_2 receiver;

    // Every origin gets the client's one configured maximum; kind 1 is the only kind in use.
    public d0_2(h0_2 client, String origin, S_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle reply = new Bundle();
        reply.putInt(S_2.VALUE, client.maxUserProperties);
        receiver.a(reply);
    }
}
