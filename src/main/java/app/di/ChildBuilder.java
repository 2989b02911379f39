/*
 * Collects the fragment that a fragment-scoped component needs, then creates that component from
 * the activity-level component given at construction.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the component ({@link ComponentWrapper}) of one fragment. */
public final class ChildBuilder implements FragmentComponentBuilder {
  public final ComponentImpl component;
  public Fragment fragment;

  public ChildBuilder(ComponentImpl component) {
    this.component = component;
  }

  @Override
  public ChildBuilder fragment(Fragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("fragment");
    }
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Build throws IllegalStateException when fragment was never set; a null argument to fragment
    // is refused earlier with a NullPointerException.
    if (fragment == null) {
      throw new IllegalStateException("Fragment must be set");
    }
    return new ComponentWrapper(component);
  }
}
