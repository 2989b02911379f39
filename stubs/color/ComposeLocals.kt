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
}
