/*
 * Resolves a square size from the display, using the longer screen side for both dimensions; for
 * example, 1080x2400 pixels gives 2400x2400.
 */
package image.size

import android.content.Context
import kotlin.math.max

class DisplaySizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics

        val maxSide = max(metrics.widthPixels, metrics.heightPixels)
        val value = PixelDimension(maxSide)

        return Size(value, value)
    }

    /**
     * Two resolvers are equal only when they wrap the same Context.
     */
    override fun equals(other: Any?) =
        other is DisplaySizeResolver &&
                context == other.context

    override fun hashCode() = context.hashCode()
}
