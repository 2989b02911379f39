/*
 * Click handler for the promo code dialog. Mode 0 hides the keyboard for the code field and
 * dismisses the dialog; any other mode submits the code.
 */
package app.dialog

import android.view.View
import app.keyboard.KeyboardHelper
import com.google.android.material.textfield.TextInputEditText

class CodeActionListener(val dialog: PromoCodeDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                KeyboardHelper.setKeyboardVisible(dialog.binding.code as TextInputEditText, false)
                dialog.dismiss()
            }
            else -> dialog.submitCode()
        }
    }
}
