package app.ui.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun ApplyTheme(
    darkTheme: Boolean = false,
    useDarkColor: Boolean = true,
    content: @Composable () -> Unit
) {

    val context = LocalView.current
    // System bars are updated only at runtime, never in the layout editor preview.
    if (!context.isInEditMode) {
        // SideEffect runs after every successful composition, so the bars are reapplied each time.
        SideEffect {
            updateSystemBars(context, useDarkColor, false)
        }
    }

    val isSystemInDarkTheme = isSystemInDarkTheme()
    // The font family follows the system dark mode setting. It applies to the nine text styles
    // below; other styles keep the Material defaults.
    val fontFamily = if (isSystemInDarkTheme) {
        AppFonts.darkFontFamily
    } else {
        AppFonts.lightFontFamily
    }

    // Provide theme

    MaterialTheme(
        colorScheme = themeColors,
        typography = Typography(
            bodySmall = TextStyles.bodySmall.copy(fontFamily = fontFamily),
            bodyMedium = TextStyles.bodyMedium.copy(fontFamily = fontFamily),
            bodyLarge = TextStyles.bodyLarge.copy(fontFamily = fontFamily),
            labelSmall = TextStyles.labelSmall.copy(fontFamily = fontFamily),
            labelMedium = TextStyles.labelMedium.copy(fontFamily = fontFamily),
            labelLarge = TextStyles.labelLarge.copy(fontFamily = fontFamily),
            titleSmall = TextStyles.titleSmall.copy(fontFamily = fontFamily),
            titleMedium = TextStyles.titleMedium.copy(fontFamily = fontFamily),
            titleLarge = TextStyles.titleLarge.copy(fontFamily = fontFamily),
        ),
        content = content,
    )

}

/**
 * This is always the light scheme. Roles not set here, such as error, keep the Material 3 light
 * defaults.
 */
val themeColors = lightColorScheme(
    primary = ThemeColors.primary,
    onPrimary = ThemeColors.onPrimary,
    secondary = ThemeColors.secondary,
    onSecondary = ThemeColors.onSecondary,
    tertiary = ThemeColors.tertiary,
    onTertiary = ThemeColors.onTertiary,
    background = ThemeColors.background,
    onBackground = ThemeColors.onBackground,
    surface = ThemeColors.surface,
    onSurface = ThemeColors.onSurface,
    onError = ThemeColors.onError
)
