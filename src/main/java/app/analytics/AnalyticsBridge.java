package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;

import h1.W0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Forwards calls to the measurement client; calls that return a value wait for
 * the result up to a fixed timeout.
 */
public final class AnalyticsBridge implements W0_2 {
    /**
     * The client is kept as given; every call posts a task to it through client.b and only reads
     * back the reply.
     */
    public final h0_2 client;

    public AnalyticsBridge(h0_2 client) {
        this.client = client;
    }

    @Override
    public final void a(String origin, String name, Bundle params) {
        h0_2 client = this.client;
        // Same task type as in c(); the two differ only in the final argument, 0 here and 1 there.
        client.b(new l0_2(client, origin, name, params, 0));
    }

    @Override
    public final int b(String origin) {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new d0_2(client, origin, receiver, 1));
        // Waits with a timeout of 10000; a null result falls back to 25 instead of throwing.
        Integer count = (Integer) S_2.f(receiver.e(10000), Integer.class);
        if (count == null) {
            return 25;
        }
        return count.intValue();
    }

    @Override
    public final void c(String origin, String name, Bundle params) {
        h0_2 client = this.client;
        client.b(new l0_2(client, origin, name, params, 1));
    }

    @Override
    public final void d(Bundle bundle) {
        h0_2 client = this.client;
        client.b(new i0_2(client, bundle, 0));
    }

    @Override
    public final void e(String id) {
        h0_2 client = this.client;
        client.b(new n0_2(client, id, 0));
    }

    @Override
    public final String f() {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new o0_2(client, receiver, 1));
        // f, g, h and m all wait with 500; f, h and m return null when no string arrives in time.
        return (String) S_2.f(receiver.e(500), String.class);
    }

    @Override
    public final long g() {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new o0_2(client, receiver, 3));
        Long value = (Long) S_2.f(receiver.e(500), Long.class);
        if (value != null) {
            return value.longValue();
        }
        // No value arrived in time: derive one locally from the clock and a counter.
        long nanoTime = System.nanoTime();
        // Throws NullPointerException before any value is derived if client.b is null.
        client.b.getClass();
        long seed = nanoTime ^ System.currentTimeMillis();
        // Pre-increment, so the first fallback adds 1, the next 2, and so on; long addition wraps
        // on overflow instead of failing.
        return new Random(seed).nextLong() + ++client.f;
    }

    @Override
    public final String h() {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new o0_2(client, receiver, 4));
        return (String) S_2.f(receiver.e(500), String.class);
    }

    @Override
    public final List i(String origin, String name) {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new k0_2(client, origin, name, receiver));
        // A null reply becomes the immutable empty list; a real reply is returned as is.
        List list = (List) S_2.f(receiver.e(5000), List.class);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    @Override
    public final void j(String id) {
        h0_2 client = this.client;
        client.b(new n0_2(client, id, 1));
    }

    @Override
    public final Map k(String origin, String name, boolean includeInternal) {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new p0_2(client, origin, name, includeInternal, receiver));
        BaseBundle bundle = receiver.e(5000);
        // A missing or empty bundle gives the immutable empty map; a bundle holding only other
        // value types gives an empty but mutable HashMap.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap result = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only double, long and string values are passed on.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                result.put(key, value);
            }
        }
        return result;
    }

    @Override
    public final String l() {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new o0_2(client, receiver, 0));
        // Shortest wait in this class, 50; null is returned when no string arrives in time.
        return (String) S_2.f(receiver.e(50), String.class);
    }

    @Override
    public final String m() {
        h0_2 client = this.client;
        S_2 receiver = new S_2();
        client.b(new o0_2(client, receiver, 2));
        return (String) S_2.f(receiver.e(500), String.class);
    }
}
