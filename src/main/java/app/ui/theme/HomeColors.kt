package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The text colour of the hint to choose an address. */
val AddressHintColor = Color(0xFF757575)

/** The background of the last order's repeat button. */
val RepeatButtonColor = Color(0xFFE3F2FD)
