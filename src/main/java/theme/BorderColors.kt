package theme

import androidx.compose.ui.graphics.Color

/** Border of a chosen option: the app's accent blue. */
val SelectedBorderColor = Color(0xFF008CE9)

/** Border of an option that is not chosen: a light gray. */
val UnselectedBorderColor = Color(0xFFE0E0E0)

/** The borders of a chosen and an unchosen option, packed, as the compiled code reads them. */
object Palette {
    @JvmField val selected: Long = SelectedBorderColor.value.toLong()
    @JvmField val unselected: Long = UnselectedBorderColor.value.toLong()
}
