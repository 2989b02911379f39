/*
 * Supplies view model providers keyed by class name, plus three static factories that each build a
 * fresh app.orders view model from the client in ApiClientHolder. The seventeen provider fields
 * are not assigned here, so getHiltViewModelMap puts in whatever they hold when it runs, null
 * included. SwitchProvider calls the factories when it assembles larger view models.
 */
package app.di;

import app.orders.RetrofitApiClient;
import app.orders.PaymentViewModel;
import app.orders.RecurringOrderViewModel;
import app.orders.UserDetailsViewModel;
import app.api.ApiClientProvider;
import app.api.holder.ApiClientHolder;

import scope.ModuleComponent;
import marker.CodegenMarker;

/**
 * Holds the switch providers and the shared factory methods they use.
 */
public final class ProviderModule implements ModuleComponent, CodegenMarker {
  /**
   * Each suffix lines up with a SwitchProvider case: provider0 is keyed under
   * OrderCheckoutViewModel, which case 0 builds.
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

  /** The view model providers, under the class names ComponentImpl lists as view model keys. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // A LinkedHashMap keeps insertion order, the same order in which ComponentImpl lists its keys.
    java.util.Map<String, Object> providers = new java.util.LinkedHashMap<>();
    providers.put("app.checkout.OrderCheckoutViewModel", provider0);
    providers.put("app.ui.callbacks.SensorViewModel", provider1);
    providers.put("app.dialog.PromoCodeViewModel", provider2);
    providers.put("orderreview.MutableOrderState", provider3);
    providers.put("app.home.StoreViewModel", provider4);
    providers.put("app.settings.SettingsViewModel", provider5);
    providers.put("app.location2.LocationViewModel", provider6);
    providers.put("app.collectors.MarketplaceViewModel", provider7);
    providers.put("app.payment2.PaymentViewModel", provider8);
    providers.put("app.orders.ui.OrderViewModel", provider9);
    providers.put("app.hilt.PaymentViewModel", provider10);
    providers.put("rewards.RepositoryViewModel", provider11);
    providers.put("app.sidemenu.listeners.ProfileViewModel", provider12);
    providers.put("app.splash2.SplashViewModel", provider13);
    providers.put("charging.stations.ChargingStationViewModel", provider14);
    providers.put("app.chat.ChatViewModel", provider15);
    providers.put("app.login.LoginViewModel", provider16);
    // LazyClassKeyMap takes class names as strings; the raw cast presents the result under the
    // Class-keyed signature.
    return (java.util.Map) dagger.internal.LazyClassKeyMap.of(providers);
  }

  /** No view model here is built by an assisted factory. */
  @Override
  public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
  }

  public static PaymentViewModel createClockFactory(ProviderModule module) {
    // getClass throws a NullPointerException on a null module, so the factory fails before any
    // client is fetched.
    module.getClass();
    ApiClientProvider api = ApiClientHolder.get();
    // Passes 0, while SwitchProvider cases 0, 8, 10 and 12 build PaymentViewModel inline with 1.
    return new PaymentViewModel(api, 0);
  }

  public static RecurringOrderViewModel createParcelReader(ProviderModule module) {
    module.getClass();
    ApiClientProvider api = ApiClientHolder.get();
    return new RecurringOrderViewModel(api);
  }

  public static UserDetailsViewModel createStreamWriter(ProviderModule module) {
    module.getClass();
    ApiClientProvider api = ApiClientHolder.get();
    // Passes 1; SwitchProvider case 1 builds its UserDetailsViewModel inline with 0 instead.
    return new UserDetailsViewModel(api, 1);
  }
}
