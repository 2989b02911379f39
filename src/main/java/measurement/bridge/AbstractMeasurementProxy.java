/*
 * Measurement API base that adds a no-argument way to read user properties.
 */
package measurement.bridge;

import background.tasks.MeasurementApi;

import java.util.Map;

public abstract class AbstractMeasurementProxy implements MeasurementApi {
    public abstract Map getUserProperties();
}
