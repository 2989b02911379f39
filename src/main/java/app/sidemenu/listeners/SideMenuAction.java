package app.sidemenu.listeners;

/** The component's side of {@link ProfileActivity_GeneratedInjector}. */
public interface SideMenuAction extends ProfileActivity_GeneratedInjector {
}
