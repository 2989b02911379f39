// Stand-in: navigation-compose's NavHost content of one back stack entry (kind 12: the entry's
// composable destination drawn in the AnimatedContent scope) under the name the app uses.
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderBackStackContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final NavBackStackEntry entry;
    private final Object scope;

    public OrderBackStackContent(int kind, NavBackStackEntry entry, Object scope) {
        this.kind = kind;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entry.getDestination();
        destination.getContent$navigation_compose_release().invoke((AnimatedContentScope) scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}
