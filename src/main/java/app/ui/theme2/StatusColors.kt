package app.ui.theme2

import androidx.compose.ui.graphics.Color

/** The colours of order status chips. */
object StatusColors {
    /** A paused recurring order's chip: the palette's gray. */
    val pausedBackground: Color = Color(0xFF7A7A7A)
}
