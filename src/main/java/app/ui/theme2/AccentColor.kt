package app.ui.theme2

import androidx.compose.ui.graphics.Color

/** The accent colour of icons on the order time screen. */
val AccentColor: Color get() = ActiveColorTokens.accentColor
