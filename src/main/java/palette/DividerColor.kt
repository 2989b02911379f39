package palette

import androidx.compose.ui.graphics.Color

/** The colour of dividers: the thin border colour. */
val dividerColor: Color = Color(0xFFE0E0E0)
