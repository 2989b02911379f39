package app.hilt;

/** Injects {@link com.quanebex.gasable.payment.WalletActivity}; it has no injected members, so this only names the binding. */
public interface WalletActivity_GeneratedInjector {
}
