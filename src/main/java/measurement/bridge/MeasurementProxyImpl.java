/*
 * Implements the measurement API on an analytics runtime and the frontend service it caches from
 * that runtime. Each method either passes through to the frontend, reads state from the runtime,
 * or runs a query on the runtime's worker thread. getUserProperties, getConditionalProperties and
 * fetchUserProperties share one pattern: they refuse to run on the analytics worker thread or the
 * main thread, and otherwise post a task to the worker and wait up to 5000 ms for it to fill an
 * AtomicReference. When nothing arrives, they fall back to an empty result. Exposures are timed
 * with SystemClock.elapsedRealtime, while events and conditional properties use
 * System.currentTimeMillis.
 */
package measurement.bridge;

import app.orders.AttributeBinder;

import background.tasks.EditOrderCallback;
import background.tasks.EventInterceptor;
import background.tasks.ExposureTracker;
import background.tasks.MeasurementRuntime;
import background.tasks.MeasurementUtils;
import background.tasks.OnEventListener;
import background.tasks.PropertyQueryTask;
import background.tasks.ScreenInfo;
import background.tasks.ScreenService;
import background.tasks.StoreProductsError;
import background.tasks.UserPropertiesTask;
import background.tasks.UserProperty;
import background.tasks.WorkerThread;

import android.os.Bundle;
import android.os.SystemClock;

import collection.PushData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import preconditions.WorkUtils;

import runnables.IndexedRunnable;

public final class MeasurementProxyImpl extends AbstractMeasurementProxy {
    public final MeasurementRuntime appMeasurement;
    public final StoreProductsError analyticsService;

    /**
     * Fails fast: the runtime must be non-null and its frontend must pass requireInitialized
     * before it is cached in analyticsService, so most later methods use the field without
     * checking again.
     */
    public MeasurementProxyImpl(MeasurementRuntime runtime) {
        WorkUtils.checkNotNull(runtime);
        this.appMeasurement = runtime;
        StoreProductsError storeProductsError = runtime.frontend;
        MeasurementRuntime.requireInitialized(storeProductsError);
        this.analyticsService = storeProductsError;
    }

    @Override // background.tasks.MeasurementApi
    public final void beginExposure(String str) {
        MeasurementRuntime runtime = this.appMeasurement;
        ExposureTracker tracker = runtime.getExposureTracker();
        runtime.clock.getClass();
        // Exposure start and end both use elapsed realtime, a monotonic clock, so their difference
        // is not skewed by wall-clock changes. endExposure must keep using the same clock.
        tracker.recordStart(SystemClock.elapsedRealtime(), str);
    }

    @Override // background.tasks.MeasurementApi
    public final void logEventAt(String str, String str2, Bundle bundle, long j) {
        // The caller supplies the timestamp. Both this method and logEvent pass true as the fourth
        // flag, but only this one passes false as the fifth.
        this.analyticsService.logEventInternal(str, str2, bundle, true, false, j);
    }

    @Override // measurement.bridge.AbstractMeasurementProxy
    public final Map getUserProperties() {
        StoreProductsError storeProductsError = this.analyticsService;
        storeProductsError.checkReady();
        storeProductsError.getLogger().verbose.log("Getting user properties (FE)");
        // The reference is both the worker's output slot and this method's result holder. It
        // receives an empty list on a refused thread, or otherwise the worker's list, and is read
        // again below.
        final AtomicReference atomicReference = new AtomicReference();
        // Calls from the analytics worker thread or the main thread are refused: an error is
        // logged and the result is empty, with no exception thrown.
        if (storeProductsError.getScheduler().isWorkerThread()) {
            storeProductsError.getLogger().error.log("Cannot get all user properties from analytics worker thread");
            atomicReference.set(Collections.emptyList());
        } else if (threads.ThreadChecks.isMainThread()) {
            storeProductsError.getLogger().error.log("Cannot get all user properties from main thread");
            atomicReference.set(Collections.emptyList());
        } else {
            WorkerThread worker = ((MeasurementRuntime) storeProductsError.runtime).worker;
            MeasurementRuntime.requireStarted(worker);
            // requireStarted must pass before the task is posted. The UserPropertiesTask writes
            // into the same reference, and the call waits up to 5000 ms.
            worker.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(storeProductsError, atomicReference, 3));
            List<UserProperty> list = (List) atomicReference.get();
            // A null list after the wait is treated as a timeout. It is logged with
            // includeInternal always reported as true, and an empty list is used instead.
            if (list == null) {
                EditOrderCallback logger = storeProductsError.getLogger();
                Boolean includeInternal = Boolean.TRUE;
                logger.error.logWithValue(includeInternal, "Timed out waiting for get user properties, includeInternal");
                list = Collections.emptyList();
            }
            atomicReference.set(list);
        }
        List<UserProperty> list2 = (List) atomicReference.get();
        // Properties whose value is null are dropped, so the map can hold fewer entries than the
        // list; for example, three properties with one null value give a map of two.
        PushData properties = new PushData(list2.size());
        for (UserProperty property : list2) {
            Object value = property.getValue();
            if (value != null) {
                properties.put(property.name, value);
            }
        }
        return properties;
    }

    @Override // background.tasks.MeasurementApi
    public final void setConditionalProperty(Bundle bundle) {
        StoreProductsError storeProductsError = this.analyticsService;
        ((MeasurementRuntime) storeProductsError.runtime).clock.getClass();
        // Conditional properties are stamped with the wall-clock time at the moment of the call.
        storeProductsError.setConditionalPropertyAt(bundle, System.currentTimeMillis());
    }

    @Override // background.tasks.MeasurementApi
    public final void clearConditionalProperty(String str, String str2, Bundle bundle) {
        // Unlike the other methods, this one reads the frontend from the runtime again and
        // re-checks it on every call instead of using the cached analyticsService.
        StoreProductsError storeProductsError = this.appMeasurement.frontend;
        MeasurementRuntime.requireInitialized(storeProductsError);
        storeProductsError.removeConditionalProperty(str, str2, bundle);
    }

    @Override // background.tasks.MeasurementApi
    public final void setEventInterceptor(EventInterceptor eventInterceptor) {
        this.analyticsService.installInterceptor(eventInterceptor);
    }

    @Override // background.tasks.MeasurementApi
    public final List getConditionalProperties(String str, String str2) {
        AttributeBinder binder = this.analyticsService;
        if (binder.getScheduler().isWorkerThread()) {
            binder.getLogger().error.log("Cannot get conditional user properties from analytics worker thread");
            // A refused call returns a new, empty, mutable ArrayList rather than a shared
            // immutable list.
            return new ArrayList(0);
        } else if (threads.ThreadChecks.isMainThread()) {
            binder.getLogger().error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            final AtomicReference atomicReference = new AtomicReference();
            WorkerThread worker = ((MeasurementRuntime) binder.runtime).worker;
            MeasurementRuntime.requireStarted(worker);
            // The runnable receives the result reference along with both filter strings, and the
            // list it leaves there is read right after the wait.
            worker.runAndWait(atomicReference, 5000L, "get conditional user properties", new IndexedRunnable(2, binder, atomicReference, str, str2));
            List list = (List) atomicReference.get();
            if (list == null) {
                binder.getLogger().error.logWithValue(null, "Timed out waiting for get conditional user properties");
                return new ArrayList();
            }
            // A non-null list is converted with MeasurementUtils.toBundleList, while a timeout
            // returns an empty ArrayList instead.
            return MeasurementUtils.toBundleList(list);
        }
    }

    @Override // background.tasks.MeasurementApi
    public final void registerEventListener(OnEventListener onEventListener) {
        StoreProductsError storeProductsError = this.analyticsService;
        storeProductsError.checkReady();
        // add returns false when this listener was already registered; the duplicate is not added
        // again and only a warning is logged.
        if (storeProductsError.eventListeners.add(onEventListener)) {
            return;
        }
        storeProductsError.getLogger().warning.log("OnEventListener already registered");
    }

    @Override // background.tasks.MeasurementApi
    public final void endExposure(String str) {
        MeasurementRuntime runtime = this.appMeasurement;
        ExposureTracker tracker = runtime.getExposureTracker();
        runtime.clock.getClass();
        tracker.recordEnd(SystemClock.elapsedRealtime(), str);
    }

    @Override // background.tasks.MeasurementApi
    public final Map fetchUserProperties(String str, String str2, boolean z) {
        // Here the reference first receives the worker's List and is then overwritten with a Map,
        // so the method always returns a Map. That Map is empty on refusal or timeout, and
        // otherwise holds the built properties.
        final AtomicReference atomicReference = new AtomicReference();
        AttributeBinder binder = this.analyticsService;
        if (binder.getScheduler().isWorkerThread()) {
            binder.getLogger().error.log("Cannot get user properties from analytics worker thread");
            atomicReference.set(Collections.emptyMap());
        } else if (threads.ThreadChecks.isMainThread()) {
            binder.getLogger().error.log("Cannot get user properties from main thread");
            atomicReference.set(Collections.emptyMap());
        } else {
            WorkerThread worker = ((MeasurementRuntime) binder.runtime).worker;
            MeasurementRuntime.requireStarted(worker);
            worker.runAndWait(atomicReference, 5000L, "get user properties", new PropertyQueryTask(binder, atomicReference, str, str2, z, 1));
            List<UserProperty> list = (List) atomicReference.get();
            if (list == null) {
                EditOrderCallback logger = binder.getLogger();
                Boolean include = Boolean.valueOf(z);
                // Unlike getUserProperties, the timeout log reports the caller's actual flag z.
                logger.error.logWithValue(include, "Timed out waiting for handle get user properties, includeInternal");
                atomicReference.set(Collections.emptyMap());
            } else {
                // Same null-skipping build as in getUserProperties: a property with a null value
                // is left out of the map.
                PushData properties = new PushData(list.size());
                for (UserProperty property : list) {
                    Object value = property.getValue();
                    if (value != null) {
                        properties.put(property.name, value);
                    }
                }
                atomicReference.set(properties);
            }
        }
        return (Map) atomicReference.get();
    }

    @Override // background.tasks.MeasurementApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        StoreProductsError storeProductsError = this.analyticsService;
        ((MeasurementRuntime) storeProductsError.runtime).clock.getClass();
        // Logs with the current wall-clock time and both flags set to true. logEventAt is the
        // variant that takes an explicit timestamp.
        storeProductsError.logEventInternal(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override // background.tasks.MeasurementApi
    public final int getMaxUserProperties(String str) {
        // The name must be non-empty, but the limit returned is the constant 25 for every name.
        WorkUtils.checkNotEmpty(str);
        return 25;
    }

    @Override // background.tasks.MeasurementApi
    public final long generateEventId() {
        MeasurementUtils utils = this.appMeasurement.utils;
        // utils must pass requireReady before an id is drawn from nextEventId.
        MeasurementRuntime.requireReady(utils);
        return utils.nextEventId();
    }

    @Override // background.tasks.MeasurementApi
    public final String getCachedId() {
        // Reads the same cachedId reference as getStoredId, so both methods return the same value,
        // which may be null.
        return (String) this.analyticsService.cachedId.get();
    }

    @Override // background.tasks.MeasurementApi
    public final String getScreenClass() {
        ScreenService screenService = ((MeasurementRuntime) this.analyticsService.runtime).screenService;
        MeasurementRuntime.requireInitialized(screenService);
        // When no current screen is recorded, null is returned; getScreenName uses the same
        // lookup.
        ScreenInfo screenInfo = screenService.currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenClass;
        }
        return null;
    }

    @Override // background.tasks.MeasurementApi
    public final String getScreenName() {
        ScreenService screenService = ((MeasurementRuntime) this.analyticsService.runtime).screenService;
        MeasurementRuntime.requireInitialized(screenService);
        ScreenInfo screenInfo = screenService.currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenName;
        }
        return null;
    }

    @Override // background.tasks.MeasurementApi
    public final String getStoredId() {
        return (String) this.analyticsService.cachedId.get();
    }
}
