package app.splash2;

/** Injects {@link com.quanebex.gasable.splash.MaintenanceActivity}; it has no injected members, so this only names the binding. */
public interface MaintenanceActivity_GeneratedInjector {
}
