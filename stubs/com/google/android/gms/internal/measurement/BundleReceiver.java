// Stands in for the measurement SDK's reply receiver: hands one Bundle from the worker to the caller waiting for it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BundleReceiver {
    // The key a reply's value is filed under.
    static final String VALUE = "r";
    private final CountDownLatch replied = new CountDownLatch(1);
    private Bundle reply;

    void send(Bundle reply) {
        this.reply = reply;
        replied.countDown();
    }

    /** The reply, or null when none came within the timeout. */
    public Bundle awaitReply(long timeoutMs) {
        try {
            return replied.await(timeoutMs, TimeUnit.MILLISECONDS) ? reply : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The reply's value if it is of the given class, else null. */
    public static <T> T valueOf(Bundle reply, Class<T> type) {
        Object value = reply == null ? null : reply.get(VALUE);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
