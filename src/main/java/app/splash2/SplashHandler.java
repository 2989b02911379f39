package app.splash2;

/** The component's side of {@link SplashActivity_GeneratedInjector}. */
public interface SplashHandler extends SplashActivity_GeneratedInjector {
}
