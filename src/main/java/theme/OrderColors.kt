package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's accent blue: done steps, ratings, links. */
val PrimaryColor = Color(0xFF008CE9)

/** A step that is not reached yet: a light gray. */
val PendingColor = Color(0xFFE0E0E0)

/** The background of chips and avatars: the app's light background. */
val ChipColor = Color(0xFFF5F5F5)

/** The background of chips with an icon: a pale blue. */
val ChipAltColor = Color(0xFFE5F3FD)

/** Parts of a loading skeleton that are not filled yet. */
val InactiveColor = Color(0xFFE0E0E0)

/** Titles and body text: near black. */
val TextDarkColor = Color(0xFF212121)

/** The border of selected cards. */
val CardBorder = BorderStroke(1.dp, Color(0xFFE0E0E0))
