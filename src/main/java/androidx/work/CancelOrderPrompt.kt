package androidx.work

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.order.request.CheckedChangeResetListener
import app.order.request.DialogToggleListener
import app.order.request.ReasonClickListener
import com.google.firebase.messaging.q_2
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * Asks why [order] is cancelled: one of the listed reasons, or "other" with a text; the reason
 * chosen goes to [onReason], which cancels the order.
 */
class CancelOrderPrompt(
    private val context: Context,
    private val order: Order,
    private val onReason: (Any) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_reasons, null)
        // The reasons' views as ReasonClickListener reads them: the root, the text, "other", the list.
        val reasonViews = q_2().apply {
            a = root
            b = root.findViewById(R.id.et_other_reason)
            c = root.findViewById(R.id.rb_other_reason)
            d = root.findViewById(R.id.rg_reasons)
        }
        val dialog = AlertDialog.Builder(context).setView(root).create()
        // The dialog's holder: its context, what receives the reason, and the dialog.
        val host = s_2(root, context, onReason, dialog, 0)
        (reasonViews.d as RadioGroup).setOnCheckedChangeListener(CheckedChangeResetListener(reasonViews))
        (reasonViews.c as RadioButton).setOnClickListener(ReasonClickListener(reasonViews, host, 0))
        root.findViewById<android.view.View>(R.id.btn_submit_reason)!!.setOnClickListener(ReasonClickListener(reasonViews, host, 1))
        root.findViewById<android.view.View>(R.id.btn_close_reasons)!!.setOnClickListener(DialogToggleListener(host, 0))
        DialogToggleListener(host, 1).onClick(root)
    }
}
