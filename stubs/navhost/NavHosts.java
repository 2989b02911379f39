// Stand-in: navigation-compose's NavHost(navController, startDestination, …, builder) under the name
// the app uses; the flags pass straight on to it.
package navhost;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each argument to NavHost; unlike its typed builder parameter, a non-Function1 builder
 * here compiles and throws ClassCastException.
 */
public final class NavHosts {
    private NavHosts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void navHost(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Object builder,
            Composer composer, int changed, int changed1, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, sizeTransform, (Function1) builder, composer, changed,
                changed1, defaults);
    }
}
