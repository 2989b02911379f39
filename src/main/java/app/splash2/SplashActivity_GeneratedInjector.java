package app.splash2;

/** Injects {@link com.quanebex.gasable.splash.SplashActivity}; it has no injected members, so this only names the binding. */
public interface SplashActivity_GeneratedInjector {
}
