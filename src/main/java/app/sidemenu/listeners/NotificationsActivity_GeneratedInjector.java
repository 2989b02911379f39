package app.sidemenu.listeners;

/** Injects {@link com.quanebex.gasable.sidemenu.NotificationsActivity}; it has no injected members, so this only names the binding. */
public interface NotificationsActivity_GeneratedInjector {
}
