package app.splash2;

/** Injects {@link com.quanebex.gasable.splash.AdminNotificationsActivity}; it has no injected members, so this only names the binding. */
public interface AdminNotificationsActivity_GeneratedInjector {
}
