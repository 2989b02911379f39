/*
 * Binds the add-balance screen layout, and because the constructor is private, inflate is the only
 * way to get an instance. Inflate loads the layout, looks up each required child by id and fills
 * the view fields. It also wraps the toolbar and payment method sections in their own bindings, so
 * every field is set before the binding is returned.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R

/**
 * View binding of `activity_add_balance`: the chosen balance package, its price break-down, the
 * payment method row and the confirm button.
 */
class AddBalanceBinding private constructor(@JvmField val root: View) : ViewBinding {
    /**
     * These are lateinit fields, each assigned in inflate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sectionToolbar: SectionToolbarBinding
    lateinit var balancePrice: TextView
    lateinit var balanceCurrency: TextView
    lateinit var balanceBonus: TextView
    lateinit var balanceAmount: TextView
    lateinit var balanceAmountFinal: TextView
    lateinit var balanceSubTotal: TextView
    lateinit var balanceDiscount: TextView
    lateinit var balanceVat: TextView
    lateinit var balanceTotalPrice: TextView
    lateinit var balancePopular: TextView
    lateinit var balanceConfirm: MaterialButton
    /**
     * This nested binding for the chosen payment method row is built by
     * SectionPaymentMethodBinding.bind on the included view.
     */
    lateinit var paymentMethod: SectionPaymentMethodBinding

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AddBalanceBinding {
            // The layout is inflated with no parent and without attaching, so the caller must put
            // root on screen itself, for example through setContentView.
            val view = inflater.inflate(R.layout.activity_add_balance, null, false)
            // find throws NullPointerException naming the missing id's resource, so a layout that
            // lacks any of these views fails here, not on first use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return AddBalanceBinding(view).apply {
                // The toolbar child is wrapped by SectionToolbarBinding.bind rather than kept as a
                // bare view.
                sectionToolbar = SectionToolbarBinding.bind(find(R.id.section_toolbar))
                balancePrice = find(R.id.balance_price)
                balanceCurrency = find(R.id.balance_currency)
                balanceBonus = find(R.id.balance_bonus)
                balanceAmount = find(R.id.balance_amount)
                balanceAmountFinal = find(R.id.balance_amount_final)
                balanceSubTotal = find(R.id.balance_sub_total)
                balanceDiscount = find(R.id.balance_discount)
                balanceVat = find(R.id.balance_vat)
                balanceTotalPrice = find(R.id.balance_total_price)
                balancePopular = find(R.id.balance_popular)
                balanceConfirm = find(R.id.balance_confirm)
                paymentMethod = SectionPaymentMethodBinding.bind(find(R.id.payment_method))
            }
        }
    }
}
