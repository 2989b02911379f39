// Stand-in helper: builds navigation-compose's ComposeNavGraphNavigator, which Kotlin code outside
// navigation-compose may not name.
package o2;

import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;

public final class GraphNavigators {
    private GraphNavigators() {
    }

    public static NavGraphNavigator create(NavigatorProvider provider) {
        return new ComposeNavGraphNavigator(provider);
    }
}
