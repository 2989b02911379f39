package rewards;

/** Injects {@link com.quanebex.gasable.sidemenu.rewards.RewardsActivity}; it has no injected members, so this only names the binding. */
public interface RewardsActivity_GeneratedInjector {
}
