// Stand-in: Hilt's FragmentComponentManager under the name the app uses (unwrapContext =
// findActivity); the real class builds the fragment's component from its activity's component.
package componentmanagers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
