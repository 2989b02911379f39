// Stand-in: small library helpers merged under the name the app uses: s is Navigation's
// NavGraph.findStartDestination, i sets a Compose MutableState<Boolean>, x(value) is value.sp packed as
// Compose packs a TextUnit (the unit type in the high bits, the float's bits in the low ones).
package H7

import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object b_2 {
    @JvmStatic
    fun s(graph: NavGraph): NavDestination = graph.findStartDestination()

    @JvmStatic
    fun i(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun x(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
