/*
 * Holds the six configurable options of a vector QR code and writes the fixed ones into its hash
 * and text form as constants.
 */
package qr.vector

import app.qr.ErrorCorrectionLevel
import app.qr.QrHighlighting
import drawing.paint.BackgroundConfig
import drawing.paint.ColorScheme
import drawing.paint.LogoConfig
import drawing.paint.ShapeSet
import qrcode.CodeShape
import qrcode.QrOffset

/**
 * Options of a vector QR code. Padding (0), code shape, error correction level (Auto)
 * and the fourth eye (off) are fixed.
 */
data class QrVectorOptions(
    val offset: QrOffset,
    val shapes: ShapeSet,
    val colors: ColorScheme,
    val logo: LogoConfig,
    val background: BackgroundConfig,
    val highlighting: QrHighlighting,
) {

    override fun hashCode(): Int {
        // The hash starts from the hash of the fixed padding 0f and folds in each value with
        // factor 31, in the same order that toString prints them. The fixed entries are constants,
        // so two options with equal properties still get equal hashes, which matches the generated
        // equals.
        var result = 0f.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + shapes.hashCode()
        result = 31 * result + CodeShape.Default.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + ErrorCorrectionLevel.Auto.hashCode()
        // The disabled fourth eye adds 0
        result = 31 * result
        result = 31 * result + highlighting.hashCode()
        return result
    }

    override fun toString(): String =
        "QrVectorOptions(padding=0.0, offset=" + offset + ", shapes=" + shapes + ", codeShape=" + CodeShape.Default +
            ", colors=" + colors + ", logo=" + logo + ", background=" + background + ", errorCorrectionLevel=" +
            ErrorCorrectionLevel.Auto + ", fourthEyeEnabled=false, highlighting=" + highlighting + ")"
}
