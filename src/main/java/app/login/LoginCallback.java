package app.login;

/** The component's side of {@link UserActivity_GeneratedInjector}. */
public interface LoginCallback extends UserActivity_GeneratedInjector {
}
