package palette

import androidx.compose.ui.graphics.Color

/** The thin outline of a label: the border colour. */
val borderColor: Color = Color(0xFFE0E0E0)

/** The text of a paused label. */
val colorSwatch4: Color = Color(0xFFF57C00)

/** The text of a reminder label. */
val reminderColor: Color = Color(0xFF008CE9)
