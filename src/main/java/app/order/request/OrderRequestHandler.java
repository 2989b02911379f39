package app.order.request;

/** Injects the fragments of this package; they have no injected members. */
public interface OrderRequestHandler {
}
