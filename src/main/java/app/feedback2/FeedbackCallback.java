package app.feedback2;

/** Injects the fragments of this package; they have no injected members. */
public interface FeedbackCallback extends FeedbackFragmentInjector {
}
