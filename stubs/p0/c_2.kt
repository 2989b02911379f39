// Stand-in: Compose UI's Offset members (x, y, minus, getDistance) in their compiled form under the
// name the app uses.
package p0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun d(offset: Offset): Float = offset.x

    @JvmStatic
    fun e(offset: Offset): Float = offset.y

    @JvmStatic
    fun h(a: Offset, b: Offset): Offset = a - b

    @JvmStatic
    fun c(offset: Offset): Float = offset.getDistance()
}
