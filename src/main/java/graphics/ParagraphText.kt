package graphics

import androidx.compose.ui.graphics.Color

/** The colour of secondary paragraphs: the palette's gray. */
val paragraphText: Color = Color(0xFF7A7A7A)
