// Stand-in: Play services measurement's internal API interface (what its proxies forward) under the
// name the app uses; the members are the ones the app's proxies implement.
package background.tasks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void beginExposure(String adUnitId);

    void endExposure(String adUnitId);

    void logEvent(String origin, String name, Bundle params);

    void logEventAt(String origin, String name, Bundle params, long timestamp);

    void setConditionalProperty(Bundle property);

    void clearConditionalProperty(String name, String expression, Bundle params);

    List getConditionalProperties(String origin, String prefix);

    Map fetchUserProperties(String origin, String prefix, boolean includeInternal);

    int getMaxUserProperties(String origin);

    void setEventInterceptor(EventInterceptor interceptor);

    void registerEventListener(OnEventListener listener);

    long generateEventId();

    String getCachedId();

    String getScreenClass();

    String getScreenName();

    String getStoredId();
}
