// Stand-in: material3's LocalTypography under the name the app uses: current is the theme's text
// styles, read under the app's names (heading the title style, body the body style, caption the
// small body style).
package color

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

object TypographyLocal {
    /** The composition local itself, as the compiled code consumes it. */
    @JvmField
    val typographyKey = T.L1_2.a

    val current: AppTypography
        @Composable @ReadOnlyComposable get() = AppTypography(MaterialTheme.typography)
}

/** The theme's text styles under the app's names. */
class AppTypography(val typography: Typography) {
    val heading: TextStyle get() = typography.titleMedium
    val body: TextStyle get() = typography.bodyMedium
    val caption: TextStyle get() = typography.bodySmall

    /** The small title style, under its compiled field name (i). */
    val i: TextStyle get() = typography.titleSmall

    /** The large body style, under its compiled field name (j). */
    val j: TextStyle get() = typography.bodyLarge
}
