package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The text colour of the hint to choose an address. */
val AddressHintColor = Color(0xFF757575)
