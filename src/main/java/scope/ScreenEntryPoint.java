package scope;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Builds the components of the activity's fragments. */
public interface ScreenEntryPoint extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
