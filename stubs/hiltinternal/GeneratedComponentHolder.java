// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the app uses.
package hiltinternal;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
