package app.task

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.work.s_2

/**
 * Posted after a field of a dialog got the focus: [kind] 6 opens the soft keyboard on [view]; the
 * dialog's holder [host] keeps its context in b_4.
 */
class FocusRunnable(private val kind: Int, private val host: s_2, private val view: EditText) : Runnable {
    override fun run() {
        if (kind == 6) {
            val keyboard = (host.b_4 as Context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
