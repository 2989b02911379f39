/*
 * Holds fixed highlighting settings, with every eye field set to Eyes.ContentBorder and alpha set
 * to 0.75, and compares instances by the values of all four fields.
 */
package app.qr

class QrHighlighting {
    val cornerEyes: Eyes = Eyes.ContentBorder
    val versionEyes: Eyes = cornerEyes
    val timingLines: Eyes = versionEyes
    val alpha: Float = 0.75f

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is QrHighlighting -> false
        cornerEyes != other.cornerEyes -> false
        versionEyes != other.versionEyes -> false
        timingLines != other.timingLines -> false
        // compareTo treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches what
        // alpha.hashCode does.
        alpha.compareTo(other.alpha) != 0 -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = cornerEyes.hashCode()
        result = 31 * result + versionEyes.hashCode()
        result = 31 * result + timingLines.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "QrHighlighting(cornerEyes=$cornerEyes, versionEyes=$versionEyes, timingLines=$timingLines, alpha=$alpha)"
}
