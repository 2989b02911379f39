package app.ui.callbacks;

/** Injects {@link com.quanebex.gasable.devices.SmartDevicesActivity}; it has no injected members, so this only names the binding. */
public interface SmartDevicesActivity_GeneratedInjector {
}
