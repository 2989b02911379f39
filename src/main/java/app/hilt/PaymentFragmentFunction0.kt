/*
 * Runs setup work for the payment method fragment, and kind picks which. Kind 0 creates the view
 * model, wires its LiveData to observers and sets up the header, the confirm button and the card
 * list adapter. It also builds the payment controller, loads payment methods when no balance is
 * present and resets the controller's dynamic request on each resume. Any other kind opens the
 * balance screen and reloads the cards when that screen returns RESULT_OK.
 */
package app.hilt

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.payment.PaymentListAdapter as PaymentMethodsAdapter
import app.checkout2.PaymentController
import app.ui.binding.SectionHeaderBinding
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PaymentFragmentFunction0(
    val owner: PaymentMethodFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke() : Any? {
        when (kind) {
            0 -> {
                // The view model must exist before anything below reads owner.viewModel.
                owner.viewModel = ViewModelProvider(owner)[PaymentViewModel::class.java]
                // PaymentEventHandler kind 1 shows each event message as a toast.
                owner.viewModel.events.observe(owner, ObserverAdapter(PaymentEventHandler(owner, 1)))
                owner.viewModel.repository.defaultCardResult.observe(owner, owner.secondaryClickListener)
                owner.viewModel.cards.observe(owner, owner.primaryClickListener)

                (owner.binding.sectionHeader as SectionHeaderBinding).title.text =
                    owner.getString(R.string.payment_methods)

                (owner.binding.sectionHeader as SectionHeaderBinding).actionView.setOnClickListener(
                    PaymentClickListener(owner, 0)
                )
                (owner.binding.confirmButton as MaterialButton).setOnClickListener(
                    PaymentClickListener(owner, 1)
                )

                val cards = owner.items

                // The adapter is given PaymentEventHandler kind 2 for picked cards and this class
                // with kind 1, which opens the balance screen.
                owner.adapter = PaymentMethodsAdapter(cards, PaymentEventHandler(owner, 2),
                    PaymentFragmentFunction0(owner, 1)
                )

                // Clears owner.items, the list handed to the adapter, before the adapter is
                // attached.
                cards.clear()
                (owner.binding.recyclerView as RecyclerView).adapter = owner.adapter

                // Controller results are routed to PaymentEventHandler kind 0, which adds a card
                // or reports a cancel.
                val option = PaymentController(
                    owner.requireActivity(), owner.selectionMode, { PaymentEventHandler(owner, 0).invoke(it) }
                )
                owner.selectedOption = option

                val balance = owner.viewModel.balance.value
                // Payment methods load only when the balance list is null or empty.
                if ((balance as Collection<*>?).isNullOrEmpty()) {
                    owner.loadPaymentMethods()
                }

                (owner.binding.confirmButton as MaterialButton).visibility = View.GONE
                // The payment methods say whether a card may be added.
                owner.lifecycleScope.launch { owner.startFlowCollection() }
                owner.lifecycleScope.launch {
                    // collectLatest runs for the life of the lifecycle scope, so every ON_RESUME
                    // resets the selected option's dynamic request.
                    owner.lifecycle.eventFlow.collectLatest { event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            owner.selectedOption?.resetDynamicRequest()
                        }
                    }
                }
                return Unit
            }

            else -> {
                val intent = Intent(owner.requireActivity(), ShowBalanceActivity::class.java)
                // Only RESULT_OK triggers loadCards(true). Any other result code leaves the list
                // unchanged.
                owner.baseActivity()?.launchForResult(intent) { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        owner.viewModel.loadCards(true)
                    }
                }
                return Unit
            }
        }
    }
}
