// Stand-in: navigation-compose's NavGraphBuilder.composable as compiled code calls it, with the
// runtime's ComposableLambda (made by composableLambdaInstance) as the destination's content.
package navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composeDestination

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(route: String, content: ComposableLambda) =
    composeDestination(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
