package app.feedback;

/** Injects {@link FeedbackFragment}; it has no injected members, so this only names the binding. */
public interface FeedbackFragmentInjector {
}
