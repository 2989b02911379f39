package app.sidemenu.listeners;

/** The component's side of {@link NotificationsActivity_GeneratedInjector}. */
public interface SideMenuListener extends NotificationsActivity_GeneratedInjector {
}
