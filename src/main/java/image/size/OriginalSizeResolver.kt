/*
 * Always resolves to Size.ORIGINAL, whose width and height are both undefined.
 */
package image.size

class OriginalSizeResolver : SizeResolver {

    override suspend fun size(): Size {
        return Size.ORIGINAL
    }

    override fun equals(other: Any?): Boolean {
        // The exact class check leaves subclasses unequal, while all plain instances compare
        // equal.
        return other is OriginalSizeResolver && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return Size.ORIGINAL.hashCode()
    }
}
