package app.ui.callbacks;

/** The component's side of {@link SmartDevicesActivity_GeneratedInjector}. */
public interface SensorCallback extends SmartDevicesActivity_GeneratedInjector {
}
