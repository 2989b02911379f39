package app.splash2;

/** The component's side of {@link AdminNotificationsActivity_GeneratedInjector}. */
public interface SplashCallback extends AdminNotificationsActivity_GeneratedInjector {
}
