/*
 * Handles each ConfirmationEvents value raised on the order confirmation screen by opening a
 * dialog or sheet, navigating, changing the cart selection or starting payment. Dialog branches
 * create a fragment, wire its callback to one of the state holders passed in, and show it on the
 * activity's fragment manager with an empty tag. Branches that change the cart end by calling
 * OrderNavigation.onConfirmLoaded with the same cart, list, view model and states. Payment starts
 * only when a card is selected and payingState is false, through the session's Task chain, whose
 * result goes to a MapEventHandler.
 */
package app.checkout

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.api.CallbackListener
import app.api.ResultMapper
import app.checkout2.AnalyticsTracker
import app.checkout2.PaymentListener
import listeners.CookieConfig
import app.reminder.ReminderHelper.showCookie
import app.dialog.DialogInputType
import app.dialog.PromoCodeDialog
import support.SupportUtils.findActivity
import app.hilt.PaymentMethodFragment
import app.home.AppNavLambda
import app.location2.LocationFragment
import app.map.events.MapEventHandler
import app.map.events.StateSetter
import app.product.ProductDetailSheet
import session.AppSession
import session.PaymentTaskListener
import app.ui4.NoteFragment
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.util.getAsErrorMessage
import com.quanebex.gasable.R
import app.collectors.MarketplaceViewModel
import app.cart.DataSource
import app.cart.OrderManager
import com.quanebex.gasable.marketplace.managers.ProductsManager
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.tasks.TaskExecutors

class OrderConfirmationEventHandler(
    val navigator: NavController,
    val cart: ProductsManager,
    val activity: BaseActivity,
    val orderManager: OrderManager,
    val context: Context,
    val noteState: MutableState<Any?>,
    val referralCodeState: MutableState<Any?>,
    val promoCodeState: MutableState<Any?>,
    val coroutineScope: CoroutineScope,
    val confirmationViewModel: ConfirmationViewModel,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val selectedCardState: MutableState<Any?>,
    val marketplaceViewModel: MarketplaceViewModel,
    val productList: SnapshotStateList<Any?>,
    val navController: MutableIntState,
    val payingState: MutableState<Any?>,
    val submitState: MutableState<Any?>,
    val onPayment: (Any?) -> Unit,
    val paymentScope: CoroutineScope,
) : (ConfirmationEvents) -> Unit {
    /**
     * Object events such as CheckoutRequest are matched by equality; DismissCallback,
     * UserRepository and ListenerSource are matched by type because they carry data.
     */
    override fun invoke(event: ConfirmationEvents) {
        when (event) {
            CheckoutRequest -> {
                val fragment = NoteFragment()
                // noteState must hold a String here; a null or another type throws on the cast, as
                // do the referral and promo casts below.
                fragment.note = noteState.value as String
                fragment.isSubmitting = orderManager.orderType.isStore()
                fragment.viewModel = StateSetter(noteState, 2)
                fragment.show(activity.supportFragmentManager, "")
            }

            BillingRequest -> {
                val fragment = PromoCodeDialog()
                val referralCode =
                    referralCodeState.value as String
                val promoCode =
                    promoCodeState.value as String
                fragment.setCodes(
                    referralCode, promoCode,
                    if (promoCode.length > 0) DialogInputType.REFERRAL_CODE else DialogInputType.PROMO_CODE
                )
                // onCodeApplied and onConfirm get separate handlers built from the same referral,
                // promo, loading and error states, scope and view model.
                fragment.onCodeApplied = (
                    PromoCodeHandler(
                        referralCodeState, promoCodeState, orderManager,
                        coroutineScope,
                        confirmationViewModel, activity, loadingState, errorState
                    ) as (Any?, Any?) -> Unit
                )
                fragment.onConfirm = (
                    AppNavLambda(
                        referralCodeState,
                        promoCodeState,
                        orderManager,
                        coroutineScope,
                        confirmationViewModel,
                        activity,
                        loadingState,
                        errorState
                    )
                )
                fragment.show(activity.supportFragmentManager, "")
            }

            PaymentSelectionRequest -> {
                val fragment = PaymentMethodFragment()
                fragment.selectionMode = PaymentListener.SELECT_DEFAULT
                // StateSetter is given selectedCardState, the same state that PaymentRequest
                // checks for null before paying.
                fragment.onPaymentResult = StateSetter(selectedCardState, 1) as (Any?) -> Any?
                fragment.show(activity.supportFragmentManager, "")
            }

            EditLocationRequest -> {
                val fragment = LocationFragment()
                // navigator is cast to NavHostController; a controller of another type throws
                // ClassCastException here, and the same holds in PaymentRequest.
                fragment.onResultCallback = LocationCallback(orderManager, navigator as NavHostController, 0)
                fragment.show(activity.supportFragmentManager, "")
            }

            AccountRequest -> {
                OrderNavigation.navigateToOrderDetails(orderManager, navigator)
                AnalyticsTracker.instance.trackEvent("edit_product_open", null, null)
            }

            ResolveRequest -> {
                // Return to the time slot screen if it is already on the back stack, otherwise open it.
                val hasKey = navigator.popBackStack("order_time", false)

                if (!hasKey) {
                    navigator.navigate("order_time")
                }
                AnalyticsTracker.instance.trackEvent("edit_timeslot_tap", null, null)
            }

            is DismissCallback -> {
                val productId = event.productId
                val products = cart.selection
                var selected: Product2? = null
                // When the product id is not in the selection, selected stays null and the view
                // model keeps its previous selected product.
                if (products.containsKey(productId)) {
                    selected = products[productId]
                }
                if (selected != null) {
                    marketplaceViewModel.selectedProduct.value = selected
                }
                val fragment = ProductDetailSheet()
                // The detail sheet's callback gets the cart, product list, states and both
                // navigators, so actions taken in the sheet work on the same confirmation data.
                fragment.setCallback(
                    ResetAndRunAction(
                        marketplaceViewModel, orderManager, cart, productList,
                        coroutineScope, confirmationViewModel, activity, loadingState,
                        errorState, navController, navigator
                    )
                )
                fragment.show(activity.supportFragmentManager, "")
            }

            is UserRepository -> {
                val product = event.product
                val remainingAmount = cart.getRemainingCapacity()
                val productHelper = DataSource(product, remainingAmount)
                // Loads the requested quantity against the cart's remaining capacity, with empty
                // callbacks for both outcomes.
                productHelper.load(event.quantity, {}, {})
                val productId = product.id
                val products = cart.selection
                // A new product is stored as is. For one already stored, the first stored type
                // with a different serviceId is paired with the new selected type, and those two
                // become its types; for example stored serviceIds [1, 2] and new 2 give [type 1,
                // new type 2]. If every stored type shares the new serviceId, the types stay
                // unchanged.
                if (!products.containsKey(productId)) {
                    products[productId] = product
                } else {
                    val newType = product.selectedType
                    val currentType =
                        products[product.id]?.types?.firstOrNull { type -> type.serviceId != newType.serviceId }

                    if (currentType != null) {
                        val newTypes = arrayOf(
                            currentType,
                            newType,
                        ).toList()

                        products[product.id]?.setProductTypes(newTypes)
                    }

                }
                // Called after the selection is updated, for both new and existing products.
                cart.updateDrivers(product)

                OrderNavigation.onConfirmLoaded(
                    cart,
                    productList,
                    orderManager,
                    coroutineScope,
                    confirmationViewModel,
                    activity,
                    loadingState,
                    errorState,
                    navController,
                    navigator,
                )
            }

            is ListenerSource -> {
                // The busy flag is cleared before onConfirmLoaded runs with the current cart and
                // states.
                orderManager.busy.value = false
                OrderNavigation.onConfirmLoaded(
                    cart,
                    productList,
                    orderManager,
                    coroutineScope,
                    confirmationViewModel,
                    activity,
                    loadingState,
                    errorState,
                    navController,
                    navigator
                )
            }

            PaymentRequest -> {
                if (selectedCardState.value == null) {
                    val string = context.getString(R.string.balance_refill_select_method)
                    val error = string.getAsErrorMessage()
                    // findActivity's result is forced with !!, so a context with no activity
                    // throws NullPointerException before the message shows.
                    showCookie(findActivity(context)!!, error)
                } else if (!(payingState.value as Boolean)) {
                    // Loading is raised before the task chain starts; the MapEventHandler handles
                    // what follows.
                    OrderNavigation.setFlag(
                        loadingState, true
                    )
                    val paymentScope = paymentScope
                    // The handler gets the payment and card states, the note and the navigation
                    // host, so the task results reach the same screen state.
                    val callback = MapEventHandler(
                        orderManager, selectedCardState, submitState, coroutineScope, payingState,
                        confirmationViewModel, activity, onPayment, loadingState, navigator as NavHostController,
                        paymentScope, noteState
                    )

                    val session = AppSession.getInstance()
                    // PaymentTaskListener runs on the session executor. The token is handed on on the
                    // main thread; a failure hands on an empty token on the Task's default executor.
                    val task = session.task.continueWithTask(
                        session.executor,
                        PaymentTaskListener(session)
                    )
                    // On success the token goes through ResultMapper, wrapped in CookieConfig, to
                    // the callback, on the main thread executor.
                    task.addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        CookieConfig(ResultMapper(0, callback))
                    )
                    task.addOnFailureListener(CallbackListener(0, callback as (String) -> Unit))
                }
            }

            LoginToVerificationAction -> {
                // Leaves the confirmation screen by popping the current destination.
                navigator.popBackStack()
            }

        }
    }
}
