package app.feedback;

/** Injects the fragments of this package; they have no injected members. */
public interface FeedbackListener extends FeedbackFragmentInjector {
}
