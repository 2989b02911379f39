// Stand-in: material3's LocalColorScheme under the name the app uses: current is the theme's colours,
// read under the app's role names (accent the tertiary colour, primaryContent and secondaryContent
// the text colours on surfaces, fieldBackground the surface variant of input fields).
package color

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object ColorSchemeLocal {
    /** The composition local itself, as the compiled code consumes it. */
    @JvmField
    val colorScheme = T.v_2.a

    val current: AppColorScheme
        @Composable @ReadOnlyComposable get() = AppColorScheme(MaterialTheme.colorScheme)
}

/** The theme's colours under the app's role names. */
class AppColorScheme(val scheme: ColorScheme) {
    val accent: Color get() = scheme.tertiary
    val primaryContent: Color get() = scheme.onSurface
    val secondaryContent: Color get() = scheme.onSurfaceVariant
    val textTertiary: Color get() = scheme.tertiary
    val fieldBackground: Color get() = scheme.surfaceVariant
    val onPrimary: Color get() = scheme.onPrimary
    val primaryText: Color get() = primaryContent
    val secondaryText: Color get() = secondaryContent

    /** The secondary colour, under its compiled field name (f). */
    val f: Color get() = scheme.secondary

    /** The tertiary colour, under its compiled field name (j). */
    val j: Color get() = scheme.tertiary
}

/** The theme's default text colour (primaryContent), packed, as the Java code reads it. */
fun defaultColor(scheme: ColorScheme): Long = AppColorScheme(scheme).primaryContent.value.toLong()
