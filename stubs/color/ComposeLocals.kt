// Stand-in: material3's ColorScheme, Typography, their composition locals (local, read through
// Composer.consume) and Text in its compiled form, under the names the app's compiled code uses;
// contentColor is the theme's text colour (secondary) as a packed colour.
package color

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias Typography = androidx.compose.material3.Typography

val ColorSchemeLocal.local: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> get() = T.v_2.a
val TypographyLocal.local: ProvidableCompositionLocal<androidx.compose.material3.Typography> get() = T.L1_2.a

val androidx.compose.material3.ColorScheme.contentColor: Long get() = secondary.value.toLong()

/** The text colours on surfaces, packed: primary text (onSurface) and secondary text (secondary). */
val androidx.compose.material3.ColorScheme.textPrimary: Long get() = onSurface.value.toLong()
val androidx.compose.material3.ColorScheme.textSecondary: Long get() = secondary.value.toLong()

object TextComposables {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = T.E1_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** [text] as the Java code calls it, its alignment boxed in a [textstyle.ColorValue]. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: textstyle.ColorValue?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign?.let { textstyle.TextAlignment(it.value) }, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults
    )

    /**
     * Text as the app's Kotlin code calls it, every argument given: a colour, size, spacing or line
     * height of 0, a null, false soft wrap and 0 lines take material3's defaults; [overflow] 2 is an
     * ellipsis, 3 visible.
     */
    @androidx.compose.runtime.Composable
    @JvmName("textSource")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?
    ) {
        fun unit(packed: Long) = if (packed == 0L) androidx.compose.ui.unit.TextUnit.Unspecified else material.Texts.packedTextUnit(packed)
        @Suppress("UNCHECKED_CAST")
        val onLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit =
            (onTextLayout as ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?) ?: {}
        // The softWrap argument is ignored and true is always passed, so text always wraps at soft
        // breaks, unlike material3's Text, which honours false. A maxLines or minLines of 0
        // becomes material3's default here, where its Text rejects a value below 1.
        androidx.compose.material3.Text(
            text, modifier ?: Modifier,
            if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
            unit(fontSize), fontStyle, fontWeight, fontFamily, unit(letterSpacing), textDecoration, textAlign, unit(lineHeight),
            when (overflow) { 2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis; 3 -> androidx.compose.ui.text.style.TextOverflow.Visible; else -> androidx.compose.ui.text.style.TextOverflow.Clip },
            true, if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines,
            onLayout,
            style ?: androidx.compose.material3.LocalTextStyle.current
        )
    }

    /** [text] with [color] unpacked. */
    @androidx.compose.runtime.Composable
    fun text(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}
