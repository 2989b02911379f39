package app.home;

/** Injects {@link com.quanebex.gasable.home.HomeActivity}; it has no injected members, so this only names the binding. */
public interface HomeActivity_GeneratedInjector {
}
