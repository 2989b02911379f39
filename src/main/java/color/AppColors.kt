package color

import androidx.compose.ui.graphics.Color

/** The app's colours its dialogs read. */
object AppColors {
    /** The line under a dialog's header. */
    val divider: Color = Color(0xFFE0E0E0)
}
