/*
 * Shows a balance top-up item passed in the launching intent, loads the user's saved cards and
 * starts paying for the top-up through a payment-method picker fragment and a PaymentController.
 * onCreate reads the item, links the view model's LiveData to AddBalanceObserver instances, fills
 * the price rows and requests the cards. The confirm button's clicks go to
 * AddBalanceClickListener. checkoutBalance opens the picker while no card token or payment title
 * is present, and otherwise passes the token to AddBalanceHandler. pendingText and pendingTitle
 * are shared state: checkoutBalance clears both, the refill observer sets pendingText, and orderId
 * and paymentKey read them live.
 */
package com.quanebex.gasable.payment.balance

import app.hilt.PaymentMethodFragment
import app.hilt.PaymentViewModel

import settings.AddBalanceBinding

import app.ui3.DialogHelper

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.quanebex.core.model.payment.BalanceItem
import com.quanebex.core.model.payment.Card
import com.quanebex.gasable.R

import app.dialog.DialogConfig
import app.dialog.MessageDialog

import app.checkout2.PaymentController
import app.checkout2.PaymentListener as ResolveRequest
import app.balance.callbacks.AddBalanceClickListener
import app.balance.callbacks.AddBalanceHandler
import app.balance.callbacks.AddBalanceObserver

import java.io.Serializable

class AddBalanceActivity : Hilt_AddBalanceActivity() {

    lateinit var binding: AddBalanceBinding
    /**
     * Created near the end of onCreate, and onActivityResult forwards every result to it, so a
     * result arriving before that point throws UninitializedPropertyAccessException.
     */
    lateinit var paymentManager: PaymentController
    /**
     * Used as the fallback payment title in handleCardSelection when no card option is available.
     */
    var pendingTitle = ""
    var pendingText = ""
    /** The top-up order and its payment token, under the names the payment result reads them. */
    val orderId: String get() = pendingText
    /**
     * Read on each access, so the value follows every later change to pendingTitle.
     */
    val paymentKey: String get() = pendingTitle
    /**
     * Taken from the "balance_item" intent extra, so the activity cannot start without that extra.
     */
    lateinit var selectedBalanceItem: BalanceItem
    /**
     * Stays null until the picker reports a result, then holds the card flagged isDefault, or null
     * if no card has that flag.
     */
    var selectedCard: Card? = null

    /**
     * One picker instance serves the whole activity, so callers check isAdded or findFragmentById
     * before showing or hiding it.
     */
    val paymentRequest = PaymentMethodFragment().apply { selectionMode = ResolveRequest.REFILL_BALANCE }

    val viewModel by viewModels<PaymentViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        paymentManager.handleActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Compared as the string "0" against userPaymentId in the refill observer.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On API 33 and above the !! throws when the extra is missing. Below 33 a missing extra
        // gives null, and the cast that follows then throws NullPointerException.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("balance_item", BalanceItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("balance_item")
        }
        selectedBalanceItem = serializable as BalanceItem

        // Messages, saved cards, the top-up order and the balance after it go to AddBalanceObserver.
        viewModel.events.observe(this, AddBalanceObserver(this, 3))

        viewModel.cards.observe(this, AddBalanceObserver(this, 0))

        viewModel.refillResult.observe(this, AddBalanceObserver(this, 1))

        viewModel.loading.observe(this, AddBalanceObserver(this, 2))

        /**
         * handling errors from viewModel
         */
        viewModel.error.observe(this, ::showError)

        /**
         * click listener to start the balance checkout
         */
        binding.balanceConfirm.setOnClickListener(AddBalanceClickListener(this, 2))

        /**
         * setup toolbar
         */
        setupToolbar(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.title = "${getString(R.string.add_balance)}"

        /**
         * fill UI with data
         */
        binding.balancePrice.text = selectedBalanceItem.totalPrice
        // Falls back to an empty string when no user details are stored.
        binding.balanceCurrency.text = getUserDetails()?.currencyIso.orEmpty()
        // For example, bonus "10" and currency "EUR" give "+ 10 EUR".
        binding.balanceBonus.text = "+ " + selectedBalanceItem.bonus + " " + selectedBalanceItem.currency
        // The amount and total rows repeat totalPrice, and the final amount and subtotal rows
        // repeat totalBalance.
        binding.balanceAmount.text = selectedBalanceItem.totalPrice + " " + selectedBalanceItem.currency
        binding.balanceAmountFinal.text = selectedBalanceItem.totalBalance + " " + selectedBalanceItem.currency
        binding.balanceSubTotal.text = selectedBalanceItem.totalBalance + " " + selectedBalanceItem.currency
        binding.balanceDiscount.text = selectedBalanceItem.bonus + " " + selectedBalanceItem.currency
        binding.balanceVat.text = selectedBalanceItem.vat + " " + selectedBalanceItem.currency
        binding.balanceTotalPrice.text = selectedBalanceItem.totalPrice + " " + selectedBalanceItem.currency

        // show the popular badge only for popular items
        binding.balancePopular.visibility = if (selectedBalanceItem.isPopular()) View.VISIBLE else View.GONE

        // setup payment manager with required configurations
        paymentManager = PaymentController(this, ResolveRequest.REFILL_BALANCE, AddBalanceHandler(this, 1))

        // The row stays hidden here, and handleCardSelection changes only its contents, not its
        // visibility.
        binding.paymentMethod.root.visibility = View.GONE

        // observe card selection from dialog: the picker hands on the cards, the picked one now their default
        paymentRequest.onPaymentResult = {
            selectedCard = (it as List<Card>).find { it.isDefault }
            handleCardSelection(selectedCard)
        }

        // The spinner goes up before the card request so it already shows while the view model's
        // loading LiveData has not yet reported.
        showLoading()
        viewModel.loadCards(true)
        logEvent("add_balance_open")
    }

    /**
     * Resets the icon to the generic payment drawable and hides the lock. The title this sets is
     * the one checkoutBalance tests for emptiness, so it also decides whether checkout can
     * proceed.
     */
    private fun handleCardSelection(card: Card?) {
        binding.paymentMethod.paymentIcon.load(
            null, resources.getDrawable(R.drawable.ic_payment)
        )
        binding.paymentMethod.paymentLock.gone()
        binding.paymentMethod.paymentTitle.text = card?.paymentOption ?: pendingTitle
    }

    /**
     * A value that is neither null nor a List throws ClassCastException. A non-empty list goes to
     * a fresh AddBalanceObserver with selector 0.
     */
    private val dataObserver = Observer<Any?> { t ->
        setDataIfSuccess(t as List<*>?) {
            if (!it.isNullOrEmpty()) {

                // Get last selected card
                AddBalanceObserver(this, 0).onChanged(it)
            }
        }
    }

    private val refillResultObserver = Observer<Any?> { t ->
        setDataIfSuccess(t as RefillResultModel?) {
            if (it == null) return@setDataIfSuccess

            // apply changes the stored user details object in place, merging in any returned user,
            // and then saves it back.
            getUserDetails()?.let { userDetails ->
                val updatedUserDetails =
                    userDetails.apply { it.user?.let { user -> mergeWith(user) } }
                setUserDetails(updatedUserDetails)
            }

            // Runs only when no user came back and both IDs are non-empty; pendingText then takes
            // the receipt ID, which orderId exposes.
            if (it.user == null && it.receiptId.isNotEmpty() && it.userPaymentId.isNotEmpty()) {
                pendingText = it.receiptId
                // For example, a userPaymentId of "0" skips this block and leaves the card and the
                // picker as they are.
                if (it.userPaymentId != DEFAULT_VALUE.toString()) {
                    selectedCard?.let { card ->
                        card.balance = it.userPaymentId
                    }

                    if (supportFragmentManager.findFragmentById(paymentRequest.id) != null) {
                        hideFragment(paymentRequest)
                    }
                }
            }
        }
    }

    /**
     * as? turns a non-Boolean value into null, so only an exact true shows the spinner and
     * anything else hides it.
     */
    private val loadingObserver = Observer<Any?> { t ->
        setDataIfSuccess(t as? Boolean) {
            if (it == true) {
                showLoading()
            } else hideLoading()
        }
    }

    /**
     * The caller's message becomes the dialog title, and the fixed failure text becomes the body.
     */
    fun showPaymentError(message: String) {
        val config = DialogConfig(this)
        config.type = 1
        config.setText(R.string.payment_failed)
        config.title = message
        config.setOkButton()
        MessageDialog(config).show()
    }

    /**
     * The result and activityCallback are set before the dialog appears. The dialog cannot be
     * cancelled, dismissed or closed, so only OK leaves it. A null receiptId prints as "null" in
     * the order-ID line.
     */
    fun showPaymentSuccess(orderId: String?, receiptId: String?) {

        setResult(Activity.RESULT_OK, intent)
        activityCallback?.onResult(null)
        val config = DialogConfig(this)
        config.type = 1
        config.setText(R.string.payment_successful)
        config.title = orderId.orEmpty()
        config.checkboxText = getString(R.string.ID_order) + " " + receiptId
        config.setOkButton()
        config.onOkBtnClickListener = View.OnClickListener {
            setResult(Activity.RESULT_OK, intent)
        }
        config.cancelable = false
        config.dismissible = false
        config.showCloseIcon = false
        DialogHelper.show(config)
    }

    /**
     * If either the picker card's token or the shown payment title is missing, this clears the
     * pending values and opens the picker. hideLoading runs only when the picker was not already
     * added, so a spinner can remain visible otherwise.
     */
    private fun checkoutBalance() {
        if (paymentRequest.selectedCard?.tokenName.isNullOrEmpty()) {

            pendingText = ""
            pendingTitle = ""
            if (!paymentRequest.isAdded) {
                showFragment(paymentRequest)
                hideLoading()
            }
            return
        }
        if (binding.paymentMethod.paymentTitle.text.isNullOrEmpty()) {

            pendingText = ""
            pendingTitle = ""
            if (!paymentRequest.isAdded) {
                showFragment(paymentRequest)
                hideLoading()
            }
            return
        }
        showLoading()
        val paymentToken = paymentRequest.selectedCard?.tokenName ?: ""
        AddBalanceHandler(this, 0).invoke(paymentToken)
    }
}
