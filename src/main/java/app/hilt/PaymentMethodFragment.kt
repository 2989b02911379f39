/*
 * Fragment listing payment methods: onCreateView inflates the layout and builds the binding by
 * hand, onViewCreated defers setup through runWhenReady, and loadPaymentMethods shows loading and
 * asks the view model for cards. viewModel and binding are lateinit, so binding may be read only
 * after onCreateView succeeds, and viewModel must be assigned before loadPaymentMethods or the
 * payment method collectors run. The collectors read binding.confirmButton, which ties them to a
 * created view.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.SharedUtils
import app.binding.PaymentMethodsBinding
import app.checkout2.PaymentController
import app.checkout2.PaymentSelectionMode
import app.ui.binding.SectionHeaderBinding
import app.payment.PaymentListAdapter as PaymentMethodsAdapter
import app.payment2.PaymentResultHandler
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.Card
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton

class PaymentMethodFragment() : HiltBaseFragment() {
    lateinit var viewModel: PaymentViewModel
    lateinit var binding: PaymentMethodsBinding
    var adapter: PaymentMethodsAdapter? = null
    var selectedCard: Card? = null
    var selectedOption: PaymentController? = null
    var order: Order? = null
    var onPaymentResult: Function1<Any?, Any?>? = null
    var orderId: PaymentResultHandler? = null

    val items = ArrayList<Any>()
    var selectionMode = PaymentSelectionMode.SELECT_DEFAULT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_payment_method, container, false)
        var id = R.id.payment_add
        // Each required child is looked up in order, with id advanced first, so a failure names
        // the first missing view; for example, a found add button with no available recycler
        // reports payment_available_recycler.
        val addButton = SharedUtils.findChildViewById(view, R.id.payment_add) as MaterialButton?
        if (addButton != null) {
            id = R.id.payment_available_recycler
            if (SharedUtils.findChildViewById(view, R.id.payment_available_recycler) as RecyclerView? != null) {
                id = R.id.payment_recycler
                val recycler = SharedUtils.findChildViewById(view, R.id.payment_recycler) as RecyclerView?
                if (recycler != null) {
                    id = R.id.section_header
                    val header = SharedUtils.findChildViewById(view, R.id.section_header)
                    if (header != null) {
                        val headerBinding = SectionHeaderBinding.bind(header)
                        // The layout root must be a LinearLayout, or this cast fails.
                        val root = view as LinearLayout
                        binding = PaymentMethodsBinding(root, addButton, recycler, headerBinding, 5)
                        return root
                    }
                }
            }
        }
        // Reached only when a required child is missing, so onCreateView either returns the bound
        // root or throws.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        runWhenReady(PaymentFragmentFunction0(this, 0))
    }

    val secondaryClickListener = PaymentObserver(this, 0)
    val primaryClickListener = PaymentObserver(this, 1)

    fun loadPaymentMethods() {
        val activity = baseActivity()
        activity?.showLoading()
        // Cards load in refill mode only when selectionMode is REFILL_BALANCE; every other mode,
        // including the default, passes false.
        viewModel.loadCards(selectionMode == PaymentSelectionMode.REFILL_BALANCE)
    }
}
