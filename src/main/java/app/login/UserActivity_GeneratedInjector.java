package app.login;

/** Injects {@link com.quanebex.gasable.user.UserActivity}; it has no injected members, so this only names the binding. */
public interface UserActivity_GeneratedInjector {
}
