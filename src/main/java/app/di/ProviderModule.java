package app.di;

import app.orders.RetrofitApiClient;
import app.orders.PaymentViewModel;
import app.orders.RecurringOrderViewModel;
import app.orders.UserDetailsViewModel;
import app.api.holder.ApiClientHolder;

import scope.ModuleComponent;
import marker.CodegenMarker;

/**
 * Holds the switch providers and the shared factory methods they use.
 */
public final class ProviderModule implements ModuleComponent, CodegenMarker {
  /**
   * One SwitchProvider field per id handled by SwitchProvider.get.
   */
  public SwitchProvider provider0;
  public SwitchProvider provider1;
  public SwitchProvider provider2;
  public SwitchProvider provider3;
  public SwitchProvider provider4;
  public SwitchProvider provider5;
  public SwitchProvider provider6;
  public SwitchProvider provider7;
  public SwitchProvider provider8;
  public SwitchProvider provider9;
  public SwitchProvider provider10;
  public SwitchProvider provider11;
  public SwitchProvider provider12;
  public SwitchProvider provider13;
  public SwitchProvider provider14;
  public SwitchProvider provider15;
  public SwitchProvider provider16;

  public ProviderModule() {}

  public static PaymentViewModel createClockFactory(ProviderModule module) {
    // getClass() makes a null module fail with NullPointerException before the client is fetched.
    module.getClass();
    RetrofitApiClient api = ApiClientHolder.get();
    // The second argument 0 sets this apart from the PaymentViewModel built with 1 in
    // SwitchProvider.
    return new PaymentViewModel(api, 0);
  }

  public static RecurringOrderViewModel createParcelReader(ProviderModule module) {
    module.getClass();
    RetrofitApiClient api = ApiClientHolder.get();
    // Each call creates a new view model; nothing is reused between calls.
    return new RecurringOrderViewModel(api);
  }

  public static UserDetailsViewModel createStreamWriter(ProviderModule module) {
    module.getClass();
    RetrofitApiClient api = ApiClientHolder.get();
    // This passes 1. SwitchProvider case 1 builds a UserDetailsViewModel with 0, so the two
    // differ.
    return new UserDetailsViewModel(api, 1);
  }
}
