/*
 * Wraps content in the app's Material theme. The theme uses a fixed light color scheme and a
 * typography whose font family follows the app language. Outside preview tooling, it also updates
 * the system bars after composition. themeColors is built once at top level from ThemeColors and
 * is shared by every call.
 */
@file:JvmName("AppTheme")

package app.ui.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import com.quanebex.core.model.util.isArabic

@Composable
fun ApplyTheme(
    darkTheme: Boolean = false,
    useDarkColor: Boolean = true,
    content: @Composable () -> Unit
) {

    val context = LocalView.current
    // isInEditMode is true in layout previews, so the system bar update is skipped there.
    if (!context.isInEditMode) {
        // SideEffect runs after every successful composition, so the bars are updated again on
        // each recomposition.
        SideEffect {
            SystemBarsUpdater(context, useDarkColor, false).invoke()
        }
    }

    // The font family follows the app language. It applies to the nine text styles
    // below; other styles keep the Material defaults.
    val fontFamily = if (isArabic()) {
        // Each typography slot below takes a style from TextStyles with only the font family
        // replaced. For example, bodySmall comes from displayLarge.
        AppFonts.arabicFamily
    } else {
        AppFonts.latinFamily
    }

    // Provide theme

    MaterialTheme(
        colorScheme = themeColors,
        typography = Typography(
            bodySmall = TextStyles.displayLarge.copy(fontFamily = fontFamily),
            bodyMedium = TextStyles.displayMedium.copy(fontFamily = fontFamily),
            bodyLarge = TextStyles.displaySmall.copy(fontFamily = fontFamily),
            labelSmall = TextStyles.headlineLarge.copy(fontFamily = fontFamily),
            labelMedium = TextStyles.headlineMedium.copy(fontFamily = fontFamily),
            labelLarge = TextStyles.headlineSmall.copy(fontFamily = fontFamily),
            titleSmall = TextStyles.titleLarge.copy(fontFamily = fontFamily),
            titleMedium = TextStyles.titleMedium.copy(fontFamily = fontFamily),
            titleLarge = TextStyles.titleSmall.copy(fontFamily = fontFamily),
        ),
        content = content,
    )

}

/**
 * Each ThemeColors entry is converted to ULong and wrapped as a Color value. Slots not set here,
 * such as error, keep lightColorScheme's defaults.
 */
val themeColors = lightColorScheme(
    primary = Color(ThemeColors.primary.toULong()),
    onPrimary = Color(ThemeColors.onPrimary.toULong()),
    secondary = Color(ThemeColors.secondary.toULong()),
    onSecondary = Color(ThemeColors.onSecondary.toULong()),
    tertiary = Color(ThemeColors.tertiary.toULong()),
    onTertiary = Color(ThemeColors.onTertiary.toULong()),
    background = Color(ThemeColors.background.toULong()),
    onBackground = Color(ThemeColors.onBackground.toULong()),
    surface = Color(ThemeColors.surface.toULong()),
    onSurface = Color(ThemeColors.onSurface.toULong()),
    onError = Color(ThemeColors.onError.toULong())
)
