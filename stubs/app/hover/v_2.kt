// Stand-in: Compose UI's PointerEventType comparison (d, on the compiled form's ints) and the default
// pointer icon (a) under the name the app uses.
package app.hover

import androidx.compose.ui.input.pointer.PointerIcon

object v_2 {
    @JvmField
    val a: PointerIcon = PointerIcon.Default

    @JvmStatic
    fun d(type: Int, other: Int): Boolean = type == other
}
