package app.balance.callbacks;

/** The component's side of {@link AddBalanceActivity_GeneratedInjector}. */
public interface BalanceCallback extends AddBalanceActivity_GeneratedInjector {
}
