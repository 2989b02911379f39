/*
 * Serves as a screen-level component: it stores the root graph and the retained bindings it is
 * given, and passes both into every view model component builder it creates.
 * getHiltInternalFactoryFactory pairs the key map from createBindingMap with a fresh builder, so
 * each call rebuilds both and nothing is cached. The seventeen class names listed here match, in
 * the same order, the names ProviderModule maps to its providers, so a view model added to one
 * list needs an entry in the other.
 */
package app.di;

import app.order.invoice.OrderViewUtils;

import app.hover.MapBuilder;

import mapping.FrozenMap;

import providers.KeyMapHolder;

import app.ui.callbacks.SensorCallback;
import app.home.HomeCallback;
import app.hilt.PaymentCallback;
import app.balance.callbacks.BalanceCallback;
import app.balance.callbacks.BalanceListener;
import app.sidemenu.listeners.SideMenuCallback;
import app.sidemenu.listeners.SideMenuListener;
import app.sidemenu.listeners.SideMenuAction;
import rewards.RewardsActivity_GeneratedInjector;
import app.chat.ChatCallback;
import app.splash2.SplashCallback;
import app.splash2.SplashListener;
import app.splash2.SplashHandler;
import app.login.LoginCallback;

import scope.ScreenComponent;
import scope.ScreenEntryPoint;
import entry.ScreenAccess;
import marker.CodegenMarker;

/**
 * Component holding the module graph and the lazy bindings; also builds the set of lookup keys.
 */
public final class ComponentImpl implements
        SensorCallback,
        HomeCallback,
        PaymentCallback,
        BalanceCallback,
        BalanceListener,
        SideMenuCallback,
        SideMenuListener,
        SideMenuAction,
        RewardsActivity_GeneratedInjector,
        ChatCallback,
        SplashCallback,
        SplashListener,
        SplashHandler,
        LoginCallback,
        ScreenComponent,
        ScreenEntryPoint,
        ScreenAccess,
        CodegenMarker {
  /**
   * Alias of this, handed to ChildBuilder so fragment builders reach this same component.
   */
  public final ComponentImpl self = this;
  public final ModuleRef graph;
  public final LazyBinder bindings;

  /**
   * Stores both references as given; neither is checked for null here.
   */
  public ComponentImpl(ModuleRef graph, LazyBinder bindings) {
    this.graph = graph;
    this.bindings = bindings;
  }

  /**
   * Builds a new holder on every call; a caller that wants one shared map must keep the result
   * itself.
   */
  public final KeyMapHolder createBindingMap() {
    // The 17 here matches the number of put calls below, and it is checked before it sizes the
    // builder.
    OrderViewUtils.checkNonNegative(17, "expectedSize");
    // Each lookup key maps to true
    MapBuilder loaderMap = new MapBuilder(17, 1);
    loaderMap.put("app.checkout.OrderCheckoutViewModel", Boolean.TRUE);
    loaderMap.put("app.ui.callbacks.SensorViewModel", Boolean.TRUE);
    loaderMap.put("app.dialog.PromoCodeViewModel", Boolean.TRUE);
    loaderMap.put("orderreview.MutableOrderState", Boolean.TRUE);
    loaderMap.put("app.home.StoreViewModel", Boolean.TRUE);
    loaderMap.put("app.settings.SettingsViewModel", Boolean.TRUE);
    loaderMap.put("app.location2.LocationViewModel", Boolean.TRUE);
    loaderMap.put("app.collectors.MarketplaceViewModel", Boolean.TRUE);
    loaderMap.put("app.payment2.PaymentViewModel", Boolean.TRUE);
    loaderMap.put("app.orders.ui.OrderViewModel", Boolean.TRUE);
    loaderMap.put("app.hilt.PaymentViewModel", Boolean.TRUE);
    loaderMap.put("rewards.RepositoryViewModel", Boolean.TRUE);
    loaderMap.put("app.sidemenu.listeners.ProfileViewModel", Boolean.TRUE);
    loaderMap.put("app.splash2.SplashViewModel", Boolean.TRUE);
    loaderMap.put("charging.stations.ChargingStationViewModel", Boolean.TRUE);
    loaderMap.put("app.chat.ChatViewModel", Boolean.TRUE);
    loaderMap.put("app.login.LoginViewModel", Boolean.TRUE);
    // Freezes the entries, then wraps them in a KeyMapHolder, which is what callers of
    // getViewModelKeys receive as the key map.
    FrozenMap keys = loaderMap.build();
    return new KeyMapHolder(keys);
  }

  @Override
  public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    return createBindingMap();
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ModuleBuilder(graph, bindings);
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls both getters, so each factory gets a freshly built key map and a new ModuleBuilder.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
        .newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  public final ModuleRef getSingletonComponent() {
    return graph;
  }

  public final LazyBinder getActivityRetainedComponent() {
    return bindings;
  }

  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new ChildBuilder(self);
  }
}
