package app.chat;

/** Injects {@link com.quanebex.gasable.sidemenu.support.SupportActivity}; it has no injected members, so this only names the binding. */
public interface SupportActivity_GeneratedInjector {
}
