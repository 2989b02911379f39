package D4

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * Click actions, selected by [kind]. 2: the value becomes the selected one. 12: a bottom bar item
 * opens its tab, as a bottom bar does: back to the start of the tabs' graph (its state saved), the
 * tab not stacked twice and its state restored. 16: the map screen's confirm hands the chosen
 * place to onResult.
 */
class i(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (second as MutableState<Any?>).value = first
            12 -> {
                val navController = first as NavHostController
                navController.navigate((second as X3.i).a) {
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            16 -> (second as (Any?) -> Unit).invoke((first as l5.b_2).position.target)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
