package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui5.ButtonLambda
import app.ui5.LabelButtonLambda

/**
 * The app's filled buttons in their compiled form, run in the caller's composer: colours come as
 * Colors or packed Longs, sizes in dp, and bit n of defaults takes the default of parameter n.
 */
object ButtonComposables {

    private val always: () -> Boolean = { true }

    private fun packed(color: Any?, default: Color): Long = when (color) {
        is Color -> color.value.toLong()
        is Long -> color
        else -> default.value.toLong()
    }

    private fun dp(size: Any?): Float = when (size) {
        is Dp -> size.value
        is Number -> size.toFloat()
        else -> 0f
    }

    /**
     * ButtonRow(text, modifier, backgroundColor, cornerRadius, icon, elevation, contentColor,
     * borderColor, bold, enabled, contentPadding, iconSize, unused, border, onClick): a [ButtonLambda]
     * whose label is [text] with the optional trailing [icon]. [enabled] answers whether a tap is
     * taken (always, by default); the border is [border], else a 1 dp line of [borderColor] when
     * one is given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ButtonRow(
        text: String,
        modifier: Modifier?,
        backgroundColor: Any?,
        cornerRadius: Float,
        icon: Int?,
        elevation: Float,
        contentColor: Any?,
        borderColor: Any?,
        bold: Boolean,
        enabled: Function0<*>?,
        contentPadding: PaddingValues?,
        iconSize: Float,
        unused: Any?,
        border: BorderStroke?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val content = packed(if (isDefault(6)) null else contentColor, Color.White)
        val line = when {
            !isDefault(13) && border != null -> border
            !isDefault(7) && borderColor != null -> BorderStroke(1.dp, Color(packed(borderColor, Color.Transparent).toULong()))
            else -> null
        }
        ButtonLambda(
            if (isDefault(1)) Modifier else modifier ?: Modifier,
            packed(backgroundColor, Color.Unspecified),
            content,
            if (isDefault(9)) always else enabled ?: always,
            if (isDefault(3)) 8f else cornerRadius,
            if (isDefault(5)) 0f else elevation,
            onClick,
            line,
            if (isDefault(10)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            text,
            content,
            if (isDefault(8)) false else bold,
            if (isDefault(4)) null else icon,
            if (isDefault(11)) 20f else iconSize,
        ).invoke(composer, changed)
    }

    /**
     * ActionButton(text, modifier, backgroundColor, contentColor, height, textColor, enabled,
     * contentPadding, fontSize, cornerRadius, border, unused, icon, iconSize, iconColor, onClick): a
     * [LabelButtonLambda] of [height] whose label is [text] with the optional trailing [icon].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(
        text: String,
        modifier: Modifier?,
        backgroundColor: Any?,
        contentColor: Any?,
        height: Any?,
        textColor: Any?,
        enabled: Function0<*>?,
        contentPadding: PaddingValues?,
        fontSize: Long,
        cornerRadius: Float,
        border: BorderStroke?,
        unused: Any?,
        icon: Int?,
        iconSize: Float,
        iconColor: Any?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val label = packed(if (isDefault(5)) null else textColor, Color.White)
        LabelButtonLambda(
            if (isDefault(4)) ButtonDefaults.MinHeight.value else dp(height),
            if (isDefault(1)) Modifier else modifier ?: Modifier,
            packed(backgroundColor, Color.Unspecified),
            if (isDefault(3)) label else packed(contentColor, Color.White),
            if (isDefault(6)) always else enabled ?: always,
            if (isDefault(9)) 8f else cornerRadius,
            onClick,
            if (isDefault(10)) null else border,
            if (isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (isDefault(8)) 0L else fontSize,
            text,
            label,
            if (isDefault(12)) null else icon,
            if (isDefault(13)) 20f else iconSize,
            if (isDefault(14)) label else packed(iconColor, Color.White),
        ).invoke(composer, changed)
    }
}
