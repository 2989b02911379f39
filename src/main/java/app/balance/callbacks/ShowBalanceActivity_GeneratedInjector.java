package app.balance.callbacks;

/** Injects {@link com.quanebex.gasable.payment.balance.ShowBalanceActivity}; it has no injected members, so this only names the binding. */
public interface ShowBalanceActivity_GeneratedInjector {
}
