// Stand-in: androidx.core's TypefaceCompatUtil (temporary font files) under the name the app uses;
// each method hands on to the real class.
package O6

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File
import java.io.InputStream

object d_2 {
    /** getTempFile: a new file in the cache directory, or null when none could be made. */
    @JvmStatic
    fun D(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    /** copyToFile(file, stream) */
    @JvmStatic
    fun w(file: File, inputStream: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, inputStream)

    /** copyToFile(file, resources, id) */
    @JvmStatic
    fun v(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)

    /**
     * The app's label chip (its compiled screens call it under this name): [label]; a tap runs
     * [onSelect], a long press [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun b(
        label: String, modifier: androidx.compose.ui.Modifier?, textStyle: Any?, maxLines: Int, color: Long,
        onClick: () -> Unit, onSelect: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val chip: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Surface(
                (modifier ?: androidx.compose.ui.Modifier)
                    .combinedClickable(onLongClick = onClick, onClick = onSelect),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(50),
                border = androidx.compose.foundation.BorderStroke(1.dp, androidx.compose.material3.MaterialTheme.colorScheme.outline)
            ) {
                androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
            }
        }
        (chip as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** navigation-compose's NavHost in its compiled form (the composer and changed flags last). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        navController: androidx.navigation.NavHostController,
        graph: androidx.navigation.NavGraph,
        modifier: androidx.compose.ui.Modifier,
        contentAlignment: androidx.compose.ui.Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val host: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.navigation.compose.NavHost(
                navController, graph, modifier, contentAlignment,
                enterTransition as androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition,
                exitTransition as androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition,
                popEnterTransition as androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition,
                popExitTransition as androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition,
                sizeTransform as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.SizeTransform?)?,
            )
        }
        (host as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
}
