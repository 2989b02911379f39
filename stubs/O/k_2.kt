// Stand-in: Compose foundation's HandlePositionProvider (places a selection handle's popup at the
// point the OffsetProvider gives, aligned by [alignment]) under the name the app uses.
package O

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class k_2(private val alignment: Alignment, private val offsetProvider: l_2) : PopupPositionProvider {
    private var prevPosition = IntOffset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val packed = offsetProvider.a()
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        // An unspecified offset (NaN) keeps the handle where it was last placed.
        val position = if (!x.isNaN() && !y.isNaN()) {
            IntOffset(x.roundToInt(), y.roundToInt()).also { prevPosition = it }
        } else {
            prevPosition
        }
        val alignmentOffset = alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
        return IntOffset(
            anchorBounds.left + position.x + alignmentOffset.x,
            anchorBounds.top + position.y + alignmentOffset.y
        )
    }
}
