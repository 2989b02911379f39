package app.payment

import android.view.View
import com.quanebex.core.model.payment.Card

/**
 * A tap on a wallet row: kind 0 is its menu button, any other kind the row itself. Both hand the
 * card to the adapter's card callback.
 */
class PaymentClickListener(
    private val adapter: PaymentListAdapter,
    private val card: Card,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        @Suppress("UNCHECKED_CAST")
        (adapter.supportName as ((Any?) -> Any?)?)?.invoke(card)
    }
}
