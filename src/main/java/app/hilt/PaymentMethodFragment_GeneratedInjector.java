package app.hilt;

/** Injects {@link app.hilt.PaymentMethodFragment}; it has no injected members, so this only names the binding. */
public interface PaymentMethodFragment_GeneratedInjector {
}
