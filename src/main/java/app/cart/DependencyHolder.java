package app.cart;

import app.flow.ProductCollection;
import app.flow.SafeFlow;
import app.items.CartLine;
import app.location2.StateGetter;
import app.paging.StateReducer;
import compose.AreaIdState;
import compose.CollectionFactory;
import snapshot.MutableState;

/**
 * Holds shared state. repository and preferences stay null until assigned, and navigator starts as
 * an empty SafeFlow.
 */
public final class DependencyHolder {
  public StateGetter repository;
  public StateReducer preferences;
  public ProductCollection navigator;
  public final MutableState cache;
  public final AreaIdState listeners;

  /**
   * cache and listeners are final, so they are fixed here for the holder's lifetime.
   */
  public DependencyHolder() {
    CartLine[] lines = new CartLine[0];
    this.navigator = new SafeFlow(lines, 0);
    this.listeners = CollectionFactory.create(0);
    this.cache = new MutableState();
  }
}
