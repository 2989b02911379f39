package app.balance.callbacks;

/** Injects {@link com.quanebex.gasable.payment.balance.AddBalanceActivity}; it has no injected members, so this only names the binding. */
public interface AddBalanceActivity_GeneratedInjector {
}
