package app.hilt;

/** The component's side of {@link WalletActivity_GeneratedInjector}. */
public interface PaymentCallback extends WalletActivity_GeneratedInjector {
}
