package app.sidemenu.listeners;

/** Injects {@link com.quanebex.gasable.sidemenu.ProfileActivity}; it has no injected members, so this only names the binding. */
public interface ProfileActivity_GeneratedInjector {
}
