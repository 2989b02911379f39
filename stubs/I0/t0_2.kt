// Stand-in: Compose UI's PointerInputModifierNode under the name the app uses: F onPointerEvent (the
// bounds packed, width in the high 32 bits), T onCancelPointerInput, O interceptOutOfBoundsChildEvents,
// V onDensityChange, j onViewConfigurationChange; o0 and g0, the compiled form's detach and attach
// hooks, have no served counterpart that calls them.
package I0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

interface t0_2 : PointerInputModifierNode {
    fun F(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)

    fun T()

    fun O(): Boolean

    fun V()

    fun j()

    fun o0()

    fun g0()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        F(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xFFFFFFFFL))

    override fun onCancelPointerInput() = T()

    override fun interceptOutOfBoundsChildEvents(): Boolean = O()

    override fun onDensityChange() = V()

    override fun onViewConfigurationChange() = j()
}
