/*
 * Forwards every MeasurementApi call unchanged to a wrapped delegate, so any MeasurementApi
 * implementation can be handed out as an AbstractMeasurementProxy. Each method passes its
 * arguments straight through and returns the delegate's result. The one adaptation is
 * getUserProperties, which the base class adds and which is mapped onto an existing delegate call.
 * Apart from the delegate reference, no state is kept.
 */
package measurement.bridge;

import background.tasks.EventInterceptor;
import background.tasks.MeasurementApi;
import background.tasks.OnEventListener;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurementProxy extends AbstractMeasurementProxy {
    /**
     * Set once in the constructor and used by every method. A null delegate would make each call
     * throw NullPointerException.
     */
    public final MeasurementApi delegate;

    public DelegatingMeasurementProxy(MeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    @Override // background.tasks.MeasurementApi
    public final void beginExposure(String str) {
        this.delegate.beginExposure(str);
    }

    @Override // background.tasks.MeasurementApi
    public final void logEventAt(String str, String str2, Bundle bundle, long j) {
        this.delegate.logEventAt(str, str2, bundle, j);
    }

    @Override // measurement.bridge.AbstractMeasurementProxy
    public final Map getUserProperties() {
        // Maps the no-argument call to fetchUserProperties with both string filters null and the
        // flag true, so the result depends entirely on how the delegate treats those arguments.
        return this.delegate.fetchUserProperties(null, null, true);
    }

    @Override // background.tasks.MeasurementApi
    public final void setConditionalProperty(Bundle bundle) {
        this.delegate.setConditionalProperty(bundle);
    }

    @Override // background.tasks.MeasurementApi
    public final void clearConditionalProperty(String str, String str2, Bundle bundle) {
        this.delegate.clearConditionalProperty(str, str2, bundle);
    }

    @Override // background.tasks.MeasurementApi
    public final void setEventInterceptor(EventInterceptor eventInterceptor) {
        this.delegate.setEventInterceptor(eventInterceptor);
    }

    @Override // background.tasks.MeasurementApi
    public final List getConditionalProperties(String str, String str2) {
        // The delegate's list is returned as is; no copy is made here.
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override // background.tasks.MeasurementApi
    public final void registerEventListener(OnEventListener onEventListener) {
        this.delegate.registerEventListener(onEventListener);
    }

    @Override // background.tasks.MeasurementApi
    public final void endExposure(String str) {
        this.delegate.endExposure(str);
    }

    @Override // background.tasks.MeasurementApi
    public final Map fetchUserProperties(String str, String str2, boolean z) {
        return this.delegate.fetchUserProperties(str, str2, z);
    }

    @Override // background.tasks.MeasurementApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override // background.tasks.MeasurementApi
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override // background.tasks.MeasurementApi
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override // background.tasks.MeasurementApi
    public final String getCachedId() {
        return this.delegate.getCachedId();
    }

    @Override // background.tasks.MeasurementApi
    public final String getScreenClass() {
        return this.delegate.getScreenClass();
    }

    @Override // background.tasks.MeasurementApi
    public final String getScreenName() {
        return this.delegate.getScreenName();
    }

    @Override // background.tasks.MeasurementApi
    public final String getStoredId() {
        return this.delegate.getStoredId();
    }
}
