package app.hilt;

/** The component's side of {@link PaymentMethodFragment_GeneratedInjector}. */
public interface HiltCallback extends PaymentMethodFragment_GeneratedInjector {
}
