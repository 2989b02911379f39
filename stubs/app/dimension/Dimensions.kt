// Stand-in: Coil's Dimension.toPx(scale) (a pixel size, or the extreme the scale allows when the
// dimension is undefined) under the name the app uses.
package app.dimension

import coil.size.Dimension
import coil.size.Scale

object Dimensions {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when {
        dimension is Dimension.Pixels -> dimension.px
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
