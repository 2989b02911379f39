/*
 * Hosts the recurring-order menu as a dialog fragment bound to an activity-scoped OrderViewModel.
 * When its view is created it observes the view model's one-shot UI events and its orders
 * LiveData. It then clears the orders value and asks the repository to reload the selected
 * recurring order. RecurringOrderLoader and RecurringStatusCollector reach into this dialog's view
 * model, baseActivity and onConfirm, so those must be ready before a collection runs.
 */
package app.order.callbacks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.ActivityProvider as BaseDialogFragment
import app.order.ui.InvoiceLambda
import app.orders.ui.OrderViewModel
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.databinding.DialogOrderRecurringMenuBinding
import com.quanebex.lib.components.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecurringOrderMenuDialog : BaseDialogFragment() {

    /**
     * Assigned in onViewCreated. Any read before that, such as by RecurringStatusCollector, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseActivity: BaseActivity

    /**
     * activityViewModels shares one instance with the host activity, so selectedOrder and
     * pendingReload set elsewhere are visible here.
     */
    val viewModel: OrderViewModel by activityViewModels()

    lateinit var binding: DialogOrderRecurringMenuBinding

    /**
     * Called by RecurringStatusCollector on a successful status, just before it dismisses the
     * dialog.
     */
    var onConfirm: InvoiceLambda? = null
    var onDismissListener: DismissCallback? = null

    /** Set when the menu is opened for a recurring order. */
    var recurring = false
    var menuShown = false
    var menuPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOrderRecurringMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss on every dismissal, whether from a success path or a user
        // cancel.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = requireActivity() as BaseActivity

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; events that
        // yield null content are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->

            event?.getContentIfNotHandled()?.let { ui ->
                when (ui) {
                    is OrderViewModelUI.Loading -> {
                        if (ui.isLoading) baseActivity.showLoading()
                        else baseActivity.hideLoading()
                    }
                    is OrderViewModelUI.Type -> Unit
                    is OrderViewModelUI.Error -> {
                        baseActivity.hideLoading()
                        baseActivity.showMessage(ui.msg)
                        // dismiss only on success, keep open on error
                    }
                    is OrderViewModelUI.Success -> {
                        // pendingReload is set by RecurringStatusCollector on success. The first
                        // Success event after that clears it and closes the dialog, so later
                        // Success events leave the dialog alone.
                        if (viewModel.pendingReload) {
                            viewModel.pendingReload = false
                            dismiss()
                        }
                    }
                }
            }
        }

        // The observer is created once, and each ordersFlow emission is forwarded to it.
        val orderObserver = RecurringOrderObserver(this, 1)
        viewModel.ordersFlow.observe(viewLifecycleOwner) { orderObserver.invoke(it) }
        // The menu binds to the chosen order's details as the server has them now.
        viewModel.ordersFlow.value = null
        (viewModel.selectedOrder.value as RecurringOrder?)?.let {
            // The request only runs when selectedOrder holds a RecurringOrder. Null skips it, and
            // a non-null value of another type makes the cast throw.
            viewModel.orderRepository.requestRecurringOrder(it.orderId, false)
        }
    }
}
