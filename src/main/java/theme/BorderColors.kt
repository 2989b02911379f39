package theme

import androidx.compose.ui.graphics.Color

/** Border of a chosen option: the app's accent blue. */
val SelectedBorderColor = Color(0xFF008CE9)

/** Border of an option that is not chosen: a light gray. */
val UnselectedBorderColor = Color(0xFFE0E0E0)
