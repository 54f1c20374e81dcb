// Stands in for the measurement SDK's task that begins (kind 0) or ends (kind 1) an ad unit's exposure.
package com.google.android.gms.internal.measurement;

public final class AdUnitExposureTask implements Runnable {
    final MeasurementClient client;
    final String id;
    final int kind;

    public AdUnitExposureTask(MeasurementClient client, String id, int kind) {
        this.client = client;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.exposedAdUnits.add(id);
        } else {
            client.exposedAdUnits.remove(id);
        }
    }
}
