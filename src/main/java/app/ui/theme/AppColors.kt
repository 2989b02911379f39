package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The product card's colours. */
object AppColors {
    /** The minus button's text: the app's blue on a clear button. */
    val decreaseButtonColor: Color = Color(0xFF008CE9)

    /** The plus button's fill: the app's blue. */
    val increaseButtonColor: Color = Color(0xFF008CE9)
}
