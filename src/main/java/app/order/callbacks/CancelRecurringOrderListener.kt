/*
 * Two-step cancel flow for a recurring order. Action 0 builds a yes/no confirmation dialog whose
 * positive listener is a new instance of this class with action 1 and the same order. Any other
 * action shows loading and launches the cancel work, so the order that gets cancelled is the one
 * originally clicked.
 */
package app.order.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogConfig as DialogBuilder
import app.ui3.DialogHelper
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R
import kotlinx.coroutines.launch

class CancelRecurringOrderListener(
    val action: Int,
    val fragment: RecurringOrderMenuDialog,
    val order: RecurringOrder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // Click event to trigger the confirmation Dialog
                with(fragment) {
                    val message = getString(R.string.cancelOrderRecurringMsg)
                    val confirmDialog = DialogBuilder(requireContext())
                    confirmDialog.style = 1
                    confirmDialog.title = message
                    confirmDialog.setOkText(R.string.yes)
                    confirmDialog.setCancelText(R.string.no)
                    // Passing action 1 here makes the dialog's Yes button run the else branch
                    // below.
                    confirmDialog.positiveListener = CancelRecurringOrderListener(1, this, order)
                    DialogHelper.show(confirmDialog)
                }
            }
            else -> { // Click event to Cancel the Order
                with(fragment) {
                    baseActivity.showLoading()
                    lifecycleScope.launch{
                        // Launching in the fragment's lifecycleScope cancels the work if the
                        // fragment's lifecycle is destroyed.
                        RecurringOrderLoader(fragment, order)(this)
                    }

                }
            }
        }
    }
}
