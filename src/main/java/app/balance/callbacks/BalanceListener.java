package app.balance.callbacks;

/** The component's side of {@link ShowBalanceActivity_GeneratedInjector}. */
public interface BalanceListener extends ShowBalanceActivity_GeneratedInjector {
}
