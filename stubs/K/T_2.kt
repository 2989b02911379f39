// Stand-in: Compose foundation's text pointer icon (b_4, the I-beam) under the name the app uses.
package K

import androidx.compose.ui.input.pointer.PointerIcon

object T_2 {
    @JvmField
    val b_4: PointerIcon = PointerIcon.Text
}
