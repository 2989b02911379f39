/*
 * Gathers the two inputs a view-model component requires, checks that both are present, and then
 * creates the component with its seventeen providers, indexed 0 to 16. The graph and bindings come
 * from the constructor and stay fixed for the builder's life. Each setter returns this, so calls
 * can chain in any order before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component ({@link ProviderModule}) of one view model, with one {@link SwitchProvider}
 * per view model id.
 */
public final class ModuleBuilder implements ViewModelComponentBuilder {
  public final ModuleRef graph;
  public final LazyBinder bindings;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ModuleBuilder(ModuleRef graph, LazyBinder bindings) {
    this.graph = graph;
    this.bindings = bindings;
  }

  @Override
  public ModuleBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is refused at the setter with a NullPointerException naming the input, rather than
    // surfacing later at build.
    if (handle == null) {
      throw new NullPointerException("savedStateHandle");
    }
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ModuleBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    if (lifecycle == null) {
      throw new NullPointerException("viewModelLifecycle");
    }
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Build fails with IllegalStateException if either setter was skipped, for example when only
    // savedStateHandle was called.
    if (savedStateHandle == null || viewModelLifecycle == null) {
      throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
    }
    ProviderModule module = new ProviderModule();
    // Each provider is given the module it belongs to and its own index, so the module must exist
    // before any provider is made; for example, provider5 gets index 5.
    module.provider0 = new SwitchProvider(module, 0);
    module.provider1 = new SwitchProvider(module, 1);
    module.provider2 = new SwitchProvider(module, 2);
    module.provider3 = new SwitchProvider(module, 3);
    module.provider4 = new SwitchProvider(module, 4);
    module.provider5 = new SwitchProvider(module, 5);
    module.provider6 = new SwitchProvider(module, 6);
    module.provider7 = new SwitchProvider(module, 7);
    module.provider8 = new SwitchProvider(module, 8);
    module.provider9 = new SwitchProvider(module, 9);
    module.provider10 = new SwitchProvider(module, 10);
    module.provider11 = new SwitchProvider(module, 11);
    module.provider12 = new SwitchProvider(module, 12);
    module.provider13 = new SwitchProvider(module, 13);
    module.provider14 = new SwitchProvider(module, 14);
    module.provider15 = new SwitchProvider(module, 15);
    module.provider16 = new SwitchProvider(module, 16);
    return module;
  }
}
