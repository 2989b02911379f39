/*
 * Takes the activity that an activity-scoped component requires, checks that it was given, and
 * then creates that component from the graph and retained bindings passed at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the component ({@link ComponentImpl}) of one activity. */
public final class ScreenBuilder implements ActivityComponentBuilder {
  public final ModuleRef graph;
  public final LazyBinder bindings;
  public Activity activity;

  public ScreenBuilder(ModuleRef graph, LazyBinder bindings) {
    this.graph = graph;
    this.bindings = bindings;
  }

  @Override
  public ScreenBuilder activity(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity");
    }
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Without a prior activity call, build throws IllegalStateException; a null activity is
    // refused earlier with a NullPointerException.
    if (activity == null) {
      throw new IllegalStateException("Activity must be set");
    }
    return new ComponentImpl(graph, bindings);
  }
}
