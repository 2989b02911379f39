/*
 * Wraps the views of the payment method section. Bind takes the section's root, looks up four
 * children by id beneath it and fails at once, naming the id, if any of them is missing.
 */
package settings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.quanebex.gasable.R

/**
 * View binding of `section_payment_method`: the chosen payment method row (icon, lock, title and change button).
 */
class SectionPaymentMethodBinding(
    @JvmField val root: LinearLayout,
    @JvmField val paymentIcon: ImageView,
    @JvmField val paymentLock: ImageView,
    @JvmField val paymentTitle: TextView,
    @JvmField val button: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): SectionPaymentMethodBinding {
            // Children are searched only under the given view, and a missing one throws
            // NullPointerException with its resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException; the payment_change view fills the button field.
            return SectionPaymentMethodBinding(view as LinearLayout, find(R.id.payment_icon), find(R.id.payment_lock),
                find(R.id.payment_title), find(R.id.payment_change))
        }
    }
}
