package app.ui4;

/** Injects the fragments of this package; they have no injected members. */
public interface PageEvents {
}
