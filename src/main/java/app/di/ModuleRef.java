/*
 * Forms the root of the graph: it holds no state, reports an empty set for the fragment context
 * option, and passes itself to each new RetainedBuilder.
 */
package app.di;

import root.RootComponent;
import entry.RootEntryPoint;
import marker.CodegenMarker;

/** Root of the module graph. */
public final class ModuleRef implements ComponentBinder, RootComponent, RootEntryPoint, CodegenMarker {
  public final ModuleRef self = this;

  public ModuleRef() {}

  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedBuilder(self);
  }
}
