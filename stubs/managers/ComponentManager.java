// Stand-in: Hilt's ActivityComponentManager under the name the app uses (getMessageHandler =
// getSavedStateHandleHolder).
package managers;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public SavedStateHandleHolder getMessageHandler() {
        return getSavedStateHandleHolder();
    }
}
