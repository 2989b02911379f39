package scope;

import dagger.hilt.android.components.ActivityComponent;

/** The component of one activity. */
public interface ScreenComponent extends ActivityComponent {
}
