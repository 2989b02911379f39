// Stand-in: Compose's key of an Android key event (the packed Key code) under the name the app
// uses.
package A0

import androidx.compose.ui.input.key.Key

object c_2 {
    @JvmStatic
    fun t(keyEvent: android.view.KeyEvent): Long = h(keyEvent.keyCode)

    @JvmStatic
    fun h(keyCode: Int): Long = Key(keyCode).keyCode
}
