package app.sidemenu.listeners;

/** Injects {@link com.quanebex.gasable.sidemenu.InviteActivity}; it has no injected members, so this only names the binding. */
public interface InviteActivity_GeneratedInjector {
}
