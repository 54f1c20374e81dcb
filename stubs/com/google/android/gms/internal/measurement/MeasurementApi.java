// Stands in for the measurement SDK's interface of the calls an analytics bridge forwards.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle bundle);

    void beginAdUnitExposure(String id);

    String getCurrentScreenName();

    long generateEventId();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String namePrefix);

    void endAdUnitExposure(String id);

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    String getGmpAppId();

    String getAppInstanceId();
}
