package app.dialog;

/** Injects the fragments of this package; they have no injected members. */
public interface DialogCallback {
}
