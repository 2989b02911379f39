/*
 * Builds one view model per call, picked by the id fixed at construction, and creates its
 * dependencies from scratch through ApiClientHolder and the ProviderModule factories. Nothing is
 * cached, so two get calls return two distinct objects with distinct dependency instances. Ids 0
 * to 16 are the only valid ones; they line up with ProviderModule's provider fields, and the same
 * index maps to the same view model in both files.
 */
package app.di;

import app.orders.RetrofitApiClient;
import app.api.holder.ApiClientHolder;
import app.api.ApiClientProvider;
import app.orders.PaymentViewModel;
import app.orders.RecurringOrderViewModel;
import app.orders.UserDetailsViewModel;
import app.orders.ApiDataSource;
import app.orders.OrderRepository;
import app.orders.ApiViewModel;
import app.checkout.OrderCheckoutViewModel;
import app.ui.callbacks.SensorViewModel;
import app.dialog.PromoCodeViewModel;
import app.location2.LocationViewModel;
import app.splash2.SplashViewModel;
import app.sidemenu.listeners.ProfileViewModel;
import app.chat.ChatViewModel;
import charging.stations.ChargingStationViewModel;
import rewards.RepositoryViewModel;
import app.login.LoginViewModel;
import app.settings.SettingsViewModel;
import app.home.StoreViewModel;
import app.collectors.MarketplaceViewModel;
import app.orders.ui.OrderViewModel;
import orderreview.MutableOrderState;

import providers.InstanceProvider;

/**
 * Creates the instance selected by {@code id}, building its dependencies through {@code module}.
 */
public final class SwitchProvider implements InstanceProvider {
  public final ProviderModule module;
  /**
   * Fixed for the provider's life; it alone picks the switch branch in get.
   */
  public final int id;

  public SwitchProvider(ProviderModule module, int id) {
    this.module = module;
    this.id = id;
  }

  /**
   * Reads module and id once into locals, then runs exactly one case; no branch falls through,
   * since each one returns.
   */
  @Override
  public final Object get() {
    ProviderModule m = module;
    int switchId = id;
    switch (switchId) {
      case 0:
        {
          RecurringOrderViewModel vm0 = ProviderModule.createParcelReader(m);
          ApiClientProvider orderApi = ApiClientHolder.get();
          // Built inline with 1, unlike createClockFactory, which passes 0.
          PaymentViewModel vm1 = new PaymentViewModel(orderApi, 1);
          return new OrderCheckoutViewModel(vm0, vm1);
        }
      case 1:
        {
          // Does the same null check the ProviderModule factories do before they fetch the client.
          m.getClass();
          ApiClientProvider api = ApiClientHolder.get();
          UserDetailsViewModel vm0 = new UserDetailsViewModel(api, 0);
          return new SensorViewModel(vm0);
        }
      case 2:
        {
          // Reuses the module factory, so this PromoCodeViewModel gets the 0 variant.
          PaymentViewModel vm0 = ProviderModule.createClockFactory(m);
          return new PromoCodeViewModel(vm0);
        }
      case 3:
        {
          m.getClass();
          ApiClientProvider orderApi = ApiClientHolder.get();
          // Flag 1 here; case 8 builds its OrderRepository with 0.
          OrderRepository api = new OrderRepository(orderApi, 1);
          return new MutableOrderState(api);
        }
      case 4:
        {
          m.getClass();
          ApiClientProvider api = ApiClientHolder.get();
          // Each dependency gets its own ApiClientHolder.get call, so a StoreViewModel holds four
          // newly built objects, three of them from the module factories.
          RetrofitApiClient repo = new RetrofitApiClient(api);
          RecurringOrderViewModel vm0 = ProviderModule.createParcelReader(m);
          UserDetailsViewModel vm1 = ProviderModule.createStreamWriter(m);
          PaymentViewModel vm2 = ProviderModule.createClockFactory(m);
          return new StoreViewModel(repo, vm0, vm1, vm2);
        }
      case 5:
        {
          UserDetailsViewModel vm0 = ProviderModule.createStreamWriter(m);
          PaymentViewModel vm1 = ProviderModule.createClockFactory(m);
          return new SettingsViewModel(vm0, vm1);
        }
      case 6:
        {
          UserDetailsViewModel streamWriter = ProviderModule.createStreamWriter(m);
          return new LocationViewModel(streamWriter);
        }
      case 7:
        {
          m.getClass();
          ApiClientProvider client = ApiClientHolder.get();
          RetrofitApiClient delegate = new RetrofitApiClient(client);
          ApiClientProvider vm1 = ApiClientHolder.get();
          // Two data sources, flags 1 and 2, each from a separate client fetch; cases 14 and 15
          // use flags 2 and 0.
          ApiDataSource vm1Data = new ApiDataSource(vm1, 1);
          ApiClientProvider vm2 = ApiClientHolder.get();
          ApiDataSource vm2Data = new ApiDataSource(vm2, 2);
          return new MarketplaceViewModel(delegate, vm1Data, vm2Data);
        }
      case 8:
        {
          RecurringOrderViewModel recurringOrder = ProviderModule.createParcelReader(m);
          ApiClientProvider itemView = ApiClientHolder.get();
          OrderRepository repository = new OrderRepository(itemView, 0);
          ApiClientProvider orderApi = ApiClientHolder.get();
          PaymentViewModel apiClient = new PaymentViewModel(orderApi, 1);
          // Fully qualified because the imported PaymentViewModel is the app.orders one, which is
          // passed here as the third argument.
          return new app.payment2.PaymentViewModel(recurringOrder, repository, apiClient);
        }
      case 9:
        {
          RecurringOrderViewModel vmParcelReader = ProviderModule.createParcelReader(m);
          return new OrderViewModel(vmParcelReader);
        }
      case 10:
        {
          m.getClass();
          ApiClientProvider client = ApiClientHolder.get();
          PaymentViewModel prov = new PaymentViewModel(client, 1);
          // Qualified for the same reason as case 8: app.orders.PaymentViewModel holds the simple
          // name.
          return new app.hilt.PaymentViewModel(prov);
        }
      case 11:
        {
          PaymentViewModel vm0 = ProviderModule.createClockFactory(m);
          return new RepositoryViewModel(vm0);
        }
      case 12:
        {
          UserDetailsViewModel vm0 = ProviderModule.createStreamWriter(m);
          PaymentViewModel vm1 = ProviderModule.createClockFactory(m);
          ApiClientProvider dataSource = ApiClientHolder.get();
          // ProfileViewModel gets two PaymentViewModel instances: the factory one with 0 and this
          // one with 1.
          PaymentViewModel apiClient = new PaymentViewModel(dataSource, 1);
          return new ProfileViewModel(vm0, vm1, apiClient);
        }
      case 13:
        {
          UserDetailsViewModel vm0 = ProviderModule.createStreamWriter(m);
          PaymentViewModel vm1 = ProviderModule.createClockFactory(m);
          return new SplashViewModel(vm0, vm1);
        }
      case 14:
        {
          m.getClass();
          ApiClientProvider client = ApiClientHolder.get();
          ApiDataSource provider = new ApiDataSource(client, 2);
          return new ChargingStationViewModel(provider);
        }
      case 15:
        {
          m.getClass();
          ApiClientProvider api = ApiClientHolder.get();
          ApiDataSource source = new ApiDataSource(api, 0);
          return new ChatViewModel(source);
        }
      case 16:
        {
          UserDetailsViewModel vm0 = ProviderModule.createStreamWriter(m);
          ApiClientProvider vm1 = ApiClientHolder.get();
          // ApiViewModel wraps the client directly, with no flag; this is the only case that
          // builds one.
          ApiViewModel vm1Apis = new ApiViewModel(vm1);
          PaymentViewModel vm2 = ProviderModule.createClockFactory(m);
          return new LoginViewModel(vm0, vm1Apis, vm2);
        }
      default:
        // Any other id, for example 17 or -1, throws an AssertionError carrying that id.
        throw new AssertionError(switchId);
    }
  }
}
