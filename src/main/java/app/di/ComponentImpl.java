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
import rewards.RewardsCallback;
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
        RewardsCallback,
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
   * A reference to this same instance.
   */
  public final ComponentImpl self = this;
  public final ModuleRef graph;
  public final LazyBinder bindings;

  /**
   * Graph and bindings are shared with child components, not copied.
   */
  public ComponentImpl(ModuleRef graph, LazyBinder bindings) {
    this.graph = graph;
    this.bindings = bindings;
  }

  public final KeyMapHolder createBindingMap() {
    // 17 is the number of keys put below. Change it together with the builder size whenever a key
    // is added or removed.
    OrderViewUtils.checkNonNegative(17, "expectedSize");
    // Each lookup key maps to true
    MapBuilder loaderMap = new MapBuilder(17, 1);
    loaderMap.put("a4.g0", Boolean.TRUE);
    loaderMap.put("Q3.b", Boolean.TRUE);
    loaderMap.put("e5.f", Boolean.TRUE);
    loaderMap.put("t4.l", Boolean.TRUE);
    loaderMap.put("V3.F", Boolean.TRUE);
    loaderMap.put("N3.i", Boolean.TRUE);
    loaderMap.put("c4.x", Boolean.TRUE);
    loaderMap.put("Y3.p", Boolean.TRUE);
    loaderMap.put("o4.S", Boolean.TRUE);
    loaderMap.put("r4.r", Boolean.TRUE);
    loaderMap.put("E4.q", Boolean.TRUE);
    loaderMap.put("N4.e", Boolean.TRUE);
    loaderMap.put("K4.m", Boolean.TRUE);
    loaderMap.put("Q4.s", Boolean.TRUE);
    loaderMap.put("S4.c", Boolean.TRUE);
    loaderMap.put("P4.m", Boolean.TRUE);
    loaderMap.put("X4.h", Boolean.TRUE);
    // The map is built once the 17 keys are in. Each call of this method builds a new map and a
    // new holder.
    FrozenMap keys = loaderMap.build();
    return new KeyMapHolder(keys);
  }
}
