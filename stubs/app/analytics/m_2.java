// Stand-in: Hilt's DefaultViewModelFactories under the name the app uses (w = getActivityFactory,
// z = getFragmentFactory).
package app.analytics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class m_2 {
    private m_2() {}

    public static ViewModelProvider.Factory w(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory z(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** coerceIn(min, max), as UiHelpers.clampInt. */
    public static int r(int value, int min, int max) {
        return UiHelpers.clampInt(value, min, max);
    }

    /** Throws IllegalStateException with the message, as UiHelpers.throwIllegalState. */
    public static void Q(String message) {
        UiHelpers.throwIllegalState(message);
    }
}
