package app.home;

/** The component's side of {@link HomeActivity_GeneratedInjector}. */
public interface HomeCallback extends HomeActivity_GeneratedInjector {
}
