/*
 * Takes the saved-state holder that an activity-retained component requires, checks that it was
 * given, and then creates that component on the graph passed at construction.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the retained component ({@link LazyBinder}) of one activity. */
public final class RetainedBuilder implements ActivityRetainedComponentBuilder {
  public final ModuleRef graph;
  public SavedStateHandleHolder savedStateHandleHolder;

  public RetainedBuilder(ModuleRef graph) {
    this.graph = graph;
  }

  @Override
  public RetainedBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder throws NullPointerException here; skipping the setter makes build throw
    // IllegalStateException instead.
    if (holder == null) {
      throw new NullPointerException("savedStateHandleHolder");
    }
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    if (savedStateHandleHolder == null) {
      throw new IllegalStateException("SavedStateHandleHolder must be set");
    }
    // Each build call returns a new component.
    return new LazyBinder(graph);
  }
}
