package app.uiutil

import android.widget.TextView

/**
 * Text view helpers used by the message dialogs.
 */
object TextCompat {
    @JvmStatic
    fun makeSelectable(textView: TextView) {
        textView.setTextIsSelectable(true)
    }
}
