// Stands in for the measurement SDK's task that answers the conditional user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;

public final class k0_2 implements Runnable {
    final h0_2 client;
    final String origin;
    final String namePrefix;
    final S_2 receiver;

    public k0_2(h0_2 client, String origin, String namePrefix, S_2 receiver) {
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ArrayList<Bundle> found = new ArrayList<>();
        for (Bundle property : client.conditional.values()) {
            if (h0_2.matches(property, origin, namePrefix)) {
                found.add(new Bundle(property));
            }
        }
        Bundle reply = new Bundle();
        reply.putParcelableArrayList(S_2.VALUE, found);
        receiver.a(reply);
    }
}
