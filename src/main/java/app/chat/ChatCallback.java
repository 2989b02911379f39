package app.chat;

/** The component's side of {@link SupportActivity_GeneratedInjector}. */
public interface ChatCallback extends SupportActivity_GeneratedInjector {
}
