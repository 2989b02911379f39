package app.di;

import providers.InstanceProvider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/** Creates a new {@link RetainedLifecycleImpl} on each call. */
public final class FactoryProvider implements InstanceProvider {
  public FactoryProvider() {}

  @Override
  public final Object get() {
    // Nothing is kept here; any reuse comes from the CachingProvider in LazyBinder.
    return new RetainedLifecycleImpl();
  }
}
