package entry;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** The component kept across an activity's configuration changes. */
public interface BinderComponent extends ActivityRetainedComponent {
}
