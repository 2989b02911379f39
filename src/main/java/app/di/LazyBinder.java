/*
 * Keeps the root graph and a caching provider for the retained lifecycle, and passes the graph and
 * itself into every screen builder it starts.
 */
package app.di;

import entry.BinderComponent;
import entry.BinderEntryPoint;
import marker.CodegenMarker;

import providers.CachingProvider;
import providers.InstanceProvider;

/** Holds the module graph and a caching provider around {@link FactoryProvider}. */
public final class LazyBinder implements BinderComponent, BinderEntryPoint, CodegenMarker {
  public final LazyBinder self = this;
  public final ModuleRef graph;
  public final InstanceProvider provider;

  public LazyBinder(ModuleRef graph) {
    this.graph = graph;
    FactoryProvider factory = new FactoryProvider();
    CachingProvider cached = new CachingProvider();
    // The cache starts at its UNSET marker with FactoryProvider as its delegate, and that delegate
    // makes a new RetainedLifecycleImpl on each of its own calls.
    cached.value = CachingProvider.UNSET;
    cached.delegate = factory;
    this.provider = cached;
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ScreenBuilder(graph, self);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
  }
}
