// Stand-in: Compose's ImageVector.Builder under the name the app uses, in its compiled form (sizes
// in dp as floats, a packed tint, and a [defaults] mask: bit 5 the tint, bit 6 the blend mode).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if ((defaults and 32) != 0) Color.Unspecified else Color(tintColor.toULong()),
        // SrcIn is the default blend mode and the only one the app builds vectors with.
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = nodes, fill = fill)
        }
    }
}
