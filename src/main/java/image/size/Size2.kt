/*
 * Holds a width and height pair, and ORIGINAL leaves both undefined.
 */
package image.size

import util.FutureUtils

data class Size(
    val width: FutureUtils,
    val height: FutureUtils
) {
    companion object {
        @JvmField
        val ORIGINAL = Size(UndefinedDimension, UndefinedDimension)
    }
}
