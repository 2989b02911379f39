package app.di;

import providers.InstanceProvider;

import scope.RetainedState;

/** Creates a new {@link RetainedState} on each call. */
public final class FactoryProvider implements InstanceProvider {
  public FactoryProvider() {}

  @Override
  public final Object get() {
    // Nothing is kept here; any reuse comes from the CachingProvider in LazyBinder.
    return new RetainedState();
  }
}
