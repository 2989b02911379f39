// Stand-in: Compose's CanvasDrawScope under the name the app uses. Its draw parameters (density,
// layout direction, canvas, packed size) are set through j() and used by each draw call.
package s0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class c_2 {
    private val scope = CanvasDrawScope()
    private val params = DrawParams()

    /** The draw context; i() is the current size, packed. */
    @JvmField
    val a = DrawContext(params)

    /** The draw parameters. */
    fun j(): DrawParams = params

    /** Runs [block] against the current parameters. */
    fun draw(block: DrawScope.() -> Unit) {
        val canvas = params.a() ?: return
        val size = params.c
        scope.draw(
            params.a ?: Density(1f),
            params.b ?: LayoutDirection.Ltr,
            canvas,
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            block
        )
    }

    /** density (a), layout direction (b), canvas (a() / c(canvas)), packed size (c). */
    class DrawParams {
        @JvmField
        var a: Density? = null

        @JvmField
        var b: LayoutDirection? = null

        private var canvas: Canvas? = null

        @JvmField
        var c: Long = 0L

        fun a(): Canvas? = canvas

        fun c(canvas: Canvas?) {
            this.canvas = canvas
        }
    }

    class DrawContext(private val params: DrawParams) {
        fun i(): Long = params.c
    }
}
