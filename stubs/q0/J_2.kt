// Stand-in: Compose's DrawScope.drawRect/drawCircle in their compiled default-argument form (colours,
// offsets and sizes packed) under the name the app uses, drawn through the stand-in CanvasDrawScope.
package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

object J_2 {
    /**
     * drawRect(color, topLeft, size, alpha): bit 2 of [defaults] leaves topLeft at zero, bit 8 alpha
     * at 1, and without bit 64 the rectangle clears (BlendMode.Clear) instead of painting over.
     */
    @JvmStatic
    fun l(scope: s0.c_2, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
        scope.draw {
            drawRect(
                color = Color(color.toULong()),
                topLeft = if ((defaults and 2) != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                alpha = if ((defaults and 8) != 0) 1f else alpha,
                blendMode = if ((defaults and 64) != 0) BlendMode.SrcOver else BlendMode.Clear
            )
        }
    }

    /** drawCircle(color, radius, center) with the other arguments at their defaults. */
    @JvmStatic
    fun e(scope: s0.c_2, color: Long, radius: Float, center: Long, defaults: Int) {
        scope.draw {
            drawCircle(
                color = Color(color.toULong()),
                radius = radius,
                center = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            )
        }
    }

    /**
     * The node's compositeKeyHash setter as the compiled layouts run it: the hash is remembered and
     * applied to the node with [block].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
