// Stand-in: Compose foundation's ceilToIntPx under the name the app uses.
package units

import kotlin.math.ceil
import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).roundToInt()
}
