package app.splash2;

/** The component's side of {@link MaintenanceActivity_GeneratedInjector}. */
public interface SplashListener extends MaintenanceActivity_GeneratedInjector {
}
