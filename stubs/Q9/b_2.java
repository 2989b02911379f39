// Stand-in: Hilt's ActivityComponentManager under the name the app uses (b = generatedComponent,
// d = getSavedStateHandleHolder).
package Q9;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object b() {
        return generatedComponent();
    }

    public SavedStateHandleHolder d() {
        return getSavedStateHandleHolder();
    }
}
