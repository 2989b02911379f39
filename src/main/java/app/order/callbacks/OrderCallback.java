package app.order.callbacks;

/** Injects the fragments of this package; they have no injected members. */
public interface OrderCallback {
}
