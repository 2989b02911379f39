/*
 * Shows the order confirmation screen and routes through the navigation graph once an order is
 * placed or the cart turns out empty. ConfirmationScreen takes shared state from the marketplace
 * and checkout view models, starts loading once on entering composition, and passes read lambdas
 * plus one event handler to OrderContent. OrderNavigation holds stateless helpers: onConfirmLoaded
 * fills the product list and launches confirmation collection, and navigateByOrderType picks the
 * destinations for each order type.
 */
package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import app.collectors.MarketplaceViewModel
import app.cart.CartManager
import app.cart.OrderManager
import app.ui.findActivity
import app.storage.UserStorage
import com.quanebex.core.model.orders.Calculations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConfirmationScreen(
    mpViewModel: MarketplaceViewModel,
    confirmViewModel: OrderCheckoutViewModel,
    navController: NavController,
    afterConfirmationAction: (String?) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The host activity must be a BaseActivity, otherwise this cast throws when the screen is
    // composed.
    val activity = context.findActivity() as BaseActivity
    val effectScope = rememberCoroutineScope()
    val confirmedState = remember { mutableStateOf(false) }
    val confirmingState = remember { mutableStateOf<Any?>(null) }
    val orderState = remember { mpViewModel.orderState }
    val cart = remember { mpViewModel.orderState.cart }
    // Seeded once from the cart's total quantity; later values come only from code handed this
    // state.
    val cartCountState = remember { mutableIntStateOf(cart.getTotalQuantity()) }
    val texts = remember { confirmViewModel.instructions }
    val errorDialogState = remember { confirmViewModel.errorDialog }

    // The error flag lives in the view model and outlives this screen, so it is cleared on
    // entering composition to keep an earlier dialog from reappearing.
    LaunchedEffect(Unit) {
        errorDialogState.value = false
    }

    val infoDialogState = remember { orderState.infoDialog }
    val confirmedProducts = remember { mutableStateListOf<Any?>() }
    val productList = remember { mpViewModel.productList }
    val successDialogState = remember { confirmViewModel.successDialog }
    val orderIdState = remember { mutableStateOf<String?>(null) }
    val errorState = remember { mutableStateOf<String?>(null) }
    // What the event handler works on: the chosen card, the referral code, whether a payment is
    // under way and the order it places.
    val selectedCardState = remember { confirmViewModel.selectedCard }
    val referralCodeState = remember { mutableStateOf<Any?>("") }
    val payingState = remember { mutableStateOf<Any?>(false) }
    val submitState = remember { mutableStateOf<Any?>(null) }
    // A confirmation to be paid by card hands its payment details on.
    val onPlaced = afterConfirmationAction as (Any?) -> Unit

    // Loads the cart into the confirmation list and starts the confirmation request, then the
    // cards and the payment session
    LaunchedEffect(Unit) {
        OrderConfirmationLoader(orderState, mpViewModel, confirmViewModel, cart, confirmedProducts, scope,
            activity, confirmedState as MutableState<Any?>, confirmingState, cartCountState, navController,
            effectScope, payingState, onPlaced, submitState).load()
    }
    // A promo code saved earlier fills the empty code field.
    LaunchedEffect(Unit, PromoCodeLoader(confirmViewModel.couponCode as MutableState<Any?>))

    val lifecycleOwner = LocalLifecycleOwner.current
    // productList belongs to the marketplace view model, so it is emptied when this effect leaves
    // composition or restarts for a new lifecycle owner, keeping stale items off the next screen.
    DisposableEffect(lifecycleOwner) {
        onDispose { productList.clear() }
    }

    // Values go in as lambdas so OrderContent reads them itself; the event handler is built once
    // in remember and gets the same state objects as the loader, so any change either makes
    // reaches OrderContent through these lambdas.
    OrderContent(
        { confirmedState.value },
        orderState.orderType,
        orderState.orderTime,
        { cart.selection.values.toList() },
        { productList },
        { cartCountState.intValue },
        { confirmingState.value as Calculations? },
        { selectedCardState.value },
        { UserStorage.userStorage.getUserDetails()?.address },
        {
            // The promo code the calculation was asked with.
            confirmViewModel.couponCode.value
        },
        { texts.value },
        remember { OrderConfirmationEventHandler(navController, cart, activity, orderState, context,
            texts as MutableState<Any?>, confirmViewModel.couponCode as MutableState<Any?>, referralCodeState, scope,
            confirmViewModel, confirmedState as MutableState<Any?>, confirmingState, selectedCardState, mpViewModel,
            confirmedProducts, cartCountState, payingState, submitState, onPlaced, effectScope) } as (Any?) -> Unit
    )
}

object OrderNavigation {
    fun navigateToHomeOrProducts(orderState: OrderManager, navController: NavController) {
        // A store order goes to the home route, where launchSingleTop keeps a second copy from
        // being pushed when that route is already on top; any other type pops back to the products
        // route and removes that entry too.
        if (orderState.orderType.isStore()) {
            navController.navigate("navigation_screen/home_screen/{order}") {
                launchSingleTop = true
            }
        } else {
            navController.popBackStack("products/{area_id}?categoryId={category_id}", true)
        }
    }

    fun navigateToOrderDetails(orderState: OrderManager, navController: NavController) {
        // Returns to the products route for a new order, else to store details, keeping that
        // entry; popBackStack returns false when the route is absent, and then only the current
        // entry is dropped.
        val navigated = if (orderState.orderType.isNew()) {
            navController.popBackStack("products/{area_id}?categoryId={category_id}", false)
        } else {
            navController.popBackStack("mp_store_details/{store_id}?categoryId={category_id}", false)
        }
        if (!navigated) {
            navController.popBackStack()
        }
    }

    fun runConfirmation(orderState: OrderManager, scope: CoroutineScope,
                        confirmationViewModel: OrderCheckoutViewModel,
                        activity: BaseActivity, confirmedState: MutableState<*>,
                        confirmingState: MutableState<*>) {
        // Collection runs in the caller's scope and is cancelled with it; both states are cast to
        // match the collector's parameters.
        scope.launch {
            OrderConfirmationCollector(confirmationViewModel, orderState, activity,
                confirmedState as MutableState<Any?>, confirmingState as MutableState<Any?>).collect()
        }
    }

    @JvmStatic
    fun setFlag(flagState: MutableState<in Boolean>, value: Boolean) {
        flagState.value = value
    }

    @JvmStatic
    fun onConfirmLoaded(cart: CartManager, productList: SnapshotStateList<Any?>,
                        orderState: OrderManager, scope: CoroutineScope,
                        confirmationViewModel: OrderCheckoutViewModel,
                        activity: BaseActivity, confirmedState: MutableState<*>,
                        confirmingState: MutableState<*>, cartCountState: MutableIntState,
                        navController: NavController) {
        // An empty selection has nothing to confirm, so the screen is left; otherwise the list is
        // cleared before refilling so products are not duplicated, confirmation starts, and the
        // count is refreshed from the cart.
        if (cart.selection.isNotEmpty()) {
            productList.clear()
            productList.addAll(orderState.getProducts(false))
            runConfirmation(orderState, scope, confirmationViewModel, activity,
                confirmedState, confirmingState)
            cartCountState.intValue = cart.getTotalQuantity()
        } else {
            navigateToOrderDetails(orderState, navController)
        }
    }

    fun navigateByOrderType(orderState: OrderManager, navController: NavController, orderId: String?) {
        orderState.orderType.toString()
        when (orderState.orderType) {
            is OrderType.NewOrder, is OrderType.RepeatOrder -> {
                navigateToHomeOrProducts(orderState, navController)
                // Opens the active orders tab, then the status screen for this order; a null id
                // yields the route "active_order_status/" with an empty segment.
                navController.navigate("navigation_screen/orders_screen/active")

                navController.navigate("active_order_status/" + (orderId ?: ""))
            }
            is OrderType.StoreOrder -> {
                navigateToHomeOrProducts(orderState, navController)
                navController.navigate("navigation_screen/orders_screen/active")

                navController.navigate("active_order_status/" + (orderId ?: ""))
            }
            is OrderType.NewRecurringOrder -> {
                navigateToHomeOrProducts(orderState, navController)
                // A new recurring order gets no status screen, so only the recurring tab opens.
                navController.navigate("navigation_screen/orders_screen/recurring")
            }
            is OrderType.EditRecurringOrder -> {
                // Edits return to the details entry already on the stack, keeping it, instead of
                // opening a new one.
                navController.popBackStack("recurring_details/{order_id}", false)
            }
            is OrderType.EditOrder, is OrderType.EditStoreOrder -> {
                // Same for edited active and store orders, which return to their existing status
                // entry.
                navController.popBackStack("active_order_status/{order_id}", false)
            }
        }

        // Runs for every order type once its navigation calls have been issued.
        orderState.prepare(true, true)
    }
}
