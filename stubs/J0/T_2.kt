// Stand-in: Compose UI's setter of a view's pointer icon (a.a: the platform's system icon for a
// Compose PointerIcon) under the name the app uses.
package J0

import android.view.View
import androidx.compose.ui.input.pointer.PointerIcon

object T_2 {
    @JvmField
    val a = this

    fun a(view: View, icon: PointerIcon?) {
        val type = when (icon) {
            PointerIcon.Text -> android.view.PointerIcon.TYPE_TEXT
            PointerIcon.Hand -> android.view.PointerIcon.TYPE_HAND
            PointerIcon.Crosshair -> android.view.PointerIcon.TYPE_CROSSHAIR
            else -> android.view.PointerIcon.TYPE_DEFAULT
        }
        val systemIcon = android.view.PointerIcon.getSystemIcon(view.context, type)
        if (view.pointerIcon != systemIcon) view.pointerIcon = systemIcon
    }
}
