// Stand-in: Hilt's DefaultViewModelFactories under the name the app uses; the fragment's view model
// factory comes from the program's own factory in app.analytics.UiHelpers.
package components;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class UiHelpers {
    private UiHelpers() {}

    public static ViewModelProvider.Factory createFragmentViewModelProvider(Fragment fragment, ViewModelProvider.Factory delegate) {
        return app.analytics.UiHelpers.createFragmentViewModelProvider(fragment, delegate);
    }
}
