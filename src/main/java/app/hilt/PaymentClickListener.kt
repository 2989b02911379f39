/*
 * Handles two button clicks of the payment method fragment, and kind picks which. Kind 0 closes
 * the fragment. Any other kind checks that the stored user has a first name and an e-mail, shows a
 * validation dialog when either is missing, and otherwise requests a payment token for the
 * selected option.
 */
package app.hilt

import android.view.View
import app.checkout2.PaymentSession
import app.dialog.DialogConfig
import app.order.callbacks.ActionClickListener
import app.ui3.DialogHelper
import com.quanebex.gasable.R
import storage.UserStorage

class PaymentClickListener(
    val owner: PaymentMethodFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner.dismiss()
                return
            }

            else -> {
                val user = UserStorage.userStorage.getUserDetails()

                // A null user counts as missing, since both safe calls then yield null.
                if (user?.getFirstName().isNullOrEmpty() || user?.getEmail().isNullOrEmpty()) {
                    // Name or e-mail missing: show the validation error dialog
                    val activity = owner.requireActivity()
                    val config = DialogConfig(activity)
                    config.style = 0
                    config.setText(R.string.email_validation_error)
                    config.title = null
                    config.negativeText = null
                    config.positiveListener = ActionClickListener(activity, 1)
                    DialogHelper.show(config)
                    return
                }
                // Disabling the button for 2000 ms keeps repeated taps from requesting several
                // tokens at once.
                view.isEnabled = false
                view.postDelayed({ view.isEnabled = true }, 2000)
                owner.selectedOption?.session?.let { PaymentSession.requestToken(it, null, null, 2) }
                return
            }
        }
    }
}
