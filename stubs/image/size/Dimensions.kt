// Stand-in: Coil's size internals under the names image.size's Size and resolvers use: SizeResolver
// (what gives a request its target size), and Dimension's kinds Dimension.Pixels (PixelDimension) and
// Dimension.Undefined (UndefinedDimension), a Dimension being util.FutureUtils here.
package image.size

import util.FutureUtils

/** Gives the size an image is loaded at. */
interface SizeResolver {
    suspend fun size(): Size
}

/** A dimension of [px] pixels. */
data class PixelDimension(val px: Int) : FutureUtils()

/** A dimension left to the image's own size. */
object UndefinedDimension : FutureUtils() {
    override fun toString() = "Dimension.Undefined"
}
