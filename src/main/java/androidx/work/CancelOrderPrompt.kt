package androidx.work

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * Asks why [order] is cancelled and hands the reason the user typed to [onReason], which cancels
 * the order.
 */
class CancelOrderPrompt(
    private val context: Context,
    private val order: Order,
    private val onReason: (Any) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val input = EditText(context).apply { setHint(R.string.cancel_reason_hint) }
        AlertDialog.Builder(context)
            .setTitle(R.string.cancel_order)
            .setView(input)
            .setPositiveButton(R.string.confirm) { _, _ -> onReason(input.text.toString()) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}
