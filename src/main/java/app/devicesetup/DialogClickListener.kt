/*
 * Handles clicks for NetworkPasswordDialog, with the behaviour picked by action. 0 closes the
 * dialog. Any other value hides the keyboard, reads the password, closes the dialog and then
 * passes the text to onSubmit if one was given.
 */
package app.devicesetup

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

class DialogClickListener(val dialog: NetworkPasswordDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                val imm: InputMethodManager =
                    dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before dismiss, while the field is still attached to a
                // window.
                imm.hideSoftInputFromWindow((dialog.binding.d as TextInputEditText).windowToken, 0)
                // Reads the text before dismissing. This button is enabled only while the field is
                // non-empty.
                val password = (dialog.binding.d as TextInputEditText).text.toString()
                dialog.dismiss()
                // When onSubmit is null, the dialog just closes and nothing is submitted.
                dialog.onSubmit?.invoke(password)
            }
        }
    }
}
