// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the app uses.
package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** A holder of a generated Hilt component: the application, an activity or a fragment. */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
