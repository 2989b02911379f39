package app.sidemenu.listeners;

/** The component's side of {@link InviteActivity_GeneratedInjector}. */
public interface SideMenuCallback extends InviteActivity_GeneratedInjector {
}
