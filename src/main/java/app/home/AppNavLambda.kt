/*
 * Packs one of three callbacks into a single Function1. One of three public constructors fills the
 * eight untyped slots and the integer kind, and invoke unpacks them again. The marketplace
 * constructor (kind 0) builds a callback that receives a NavGraphBuilder and registers every
 * marketplace route, each wrapped in a composable lambda that draws its screen. The promo
 * constructor (kind 1) builds a callback that takes the dialog input type. The payment constructor
 * (kind 2) builds a callback that ignores its argument and launches the card payment coroutine.
 * Slots are cast back by position, so each constructor's argument order must stay matched to the
 * casts in invoke.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.nav.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import navigation.composable
import app.checkout.OrderNavigation
import app.checkout.OrderCheckoutViewModel
import app.cart.OrderManager as CheckoutState
import app.collectors.MarketplaceViewModel
import app.orders.ui.OrderViewModel as OrderDetailsViewModel
import app.payment2.PayWithCardCoroutine
import app.payment2.PaymentViewModel as PayWithCardViewModel
import app.dialog.DialogInputType as PromoType
import orderreview.MutableOrderState as ProductReviewViewModel
import app.storage.UserStorage
import charging.stations.ChargingStationViewModel as StoreDetailsViewModel
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.Card
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The meaning of slots first to eighth depends entirely on kind. Invoke casts each slot back to
 * the type its constructor stored there, so a mismatched order fails with a ClassCastException
 * when the callback runs, not when it is constructed.
 */
class AppNavLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val sixth: Any,
    private val seventh: Any,
    private val eighth: Any,
) : Function1<Any?, Unit> {

    /**
     * Payment callback (kind 2). Its arguments are reordered into the slots as scope, orderId,
     * card, activity, viewModel, loadingState, messageState and order, and the else branch of
     * invoke reads them back in exactly that layout.
     */
    constructor(
        coroutineScope: CoroutineScope,
        loadingState: MutableState<*>,
        messageState: MutableState<*>,
        order: Order,
        card: Card,
        activity: BaseActivity,
        orderId: String,
        viewModel: PayWithCardViewModel,
    ) : this(2, coroutineScope, orderId, card, activity, viewModel, loadingState, messageState, order)

    /**
     * Route-registration callback (kind 0). The arguments keep their order across slots first to
     * eighth, from viewModel through checkoutViewModel.
     */
    constructor(
        viewModel: StoreViewModel,
        repository: MarketplaceViewModel,
        navController: NavController,
        storeDetailsViewModel: StoreDetailsViewModel,
        paymentViewModel: PayWithCardViewModel,
        orderDetailsViewModel: OrderDetailsViewModel,
        reviewViewModel: ProductReviewViewModel,
        checkoutViewModel: OrderCheckoutViewModel,
    ) : this(
        0,
        viewModel,
        repository,
        navController,
        storeDetailsViewModel,
        paymentViewModel,
        orderDetailsViewModel,
        reviewViewModel,
        checkoutViewModel,
    )

    /**
     * Promo callback (kind 1). checkoutViewModel moves to the eighth slot, which shifts activity,
     * loadingState and messageState up to fifth, sixth and seventh. That is the order branch 1
     * expects when it calls runConfirmation.
     */
    constructor(
        promoCodeState: MutableState<*>,
        secondaryCodeState: MutableState<*>,
        checkoutState: CheckoutState,
        coroutineScope: CoroutineScope,
        checkoutViewModel: OrderCheckoutViewModel,
        activity: BaseActivity,
        loadingState: MutableState<*>,
        messageState: MutableState<*>,
    ) : this(
        1,
        promoCodeState,
        secondaryCodeState,
        checkoutState,
        coroutineScope,
        activity,
        loadingState,
        messageState,
        checkoutViewModel,
    )

    // kind 0 registers the marketplace routes, 1 clears an entered code and re-runs the confirmation,
    // any other kind starts the card payment
    override fun invoke(arg: Any?): Unit {
        when (kind) {
            0 -> {
                // arg must be a NavGraphBuilder here; any other argument throws a
                // ClassCastException before any route is added.
                val navGraphBuilder = arg as NavGraphBuilder
                val viewModel = first as StoreViewModel
                val repository = second as MarketplaceViewModel
                val navController = third as NavController
                // Each route's content is a composableLambdaInstance with tracking enabled and its
                // own fixed key, so Compose keeps each screen's group identity separate.
                navGraphBuilder.composable(
                    "navigation_screen/{tab}/{order}",
                    content = composableLambdaInstance(
                        114192619,
                        true,
                        NavigationScreenLambda(viewModel, repository, navController, 0),
                    ),
                )
                val storeDetailsViewModel = fourth as StoreDetailsViewModel
                navGraphBuilder.composable(
                    "store_details_Screen",
                    content = composableLambdaInstance(
                        490001044,
                        true,
                        StoreDetailsLambda(storeDetailsViewModel, navController, repository),
                    ),
                )
                // The stores map, whose picked store store_details_Screen shows.
                navGraphBuilder.composable(
                    "stores_map",
                    content = composableLambdaInstance(
                        731605725,
                        true,
                        StoresMapLambda(storeDetailsViewModel, navController),
                    ),
                )
                // ComposableRouteLambda kind 6 falls through to its else branch, which reads
                // store_id and the optional store_open flag.
                navGraphBuilder.composable(
                    "mp_pickup_store_details/store_id={store_id}?store_open={store_open}",
                    content = composableLambdaInstance(
                        248303731,
                        true,
                        ComposableRouteLambda(repository, navController, 6),
                    ),
                )
                // paymentViewModel is read here and reused for order_confirm at the end of the
                // graph.
                val paymentViewModel = fifth as PayWithCardViewModel
                navGraphBuilder.composable(
                    "active_order_status/{order_id}",
                    content = composableLambdaInstance(
                        6606418,
                        true,
                        ActiveOrderStatusLambda(paymentViewModel, navController, repository),
                    ),
                )
                // orderDetailsViewModel backs three routes: recurring details, delivered details
                // and the invoice.
                val orderDetailsViewModel = sixth as OrderDetailsViewModel
                navGraphBuilder.composable(
                    "recurring_details/{order_id}",
                    content = composableLambdaInstance(
                        -235090895,
                        true,
                        RecurringDetailsLambda(orderDetailsViewModel, navController, repository),
                    ),
                )
                navGraphBuilder.composable(
                    "delivered_order_details",
                    content = composableLambdaInstance(
                        -476788208,
                        true,
                        DeliveredOrderLambda(orderDetailsViewModel, navController),
                    ),
                )
                // Built with navController first and orderDetailsViewModel second, the reverse of
                // the delivered_order_details registration above.
                navGraphBuilder.composable(
                    "delivered_order_invoice",
                    content = composableLambdaInstance(
                        -718485521,
                        true,
                        DeliveredOrderLambda(navController, orderDetailsViewModel),
                    ),
                )
                // reviewViewModel serves two routes, told apart by the trailing 0 or 1 passed to
                // OrderReviewLambda.
                val reviewViewModel = seventh as ProductReviewViewModel
                navGraphBuilder.composable(
                    "review_order_products/order_id={order_id}",
                    content = composableLambdaInstance(
                        -960182834,
                        true,
                        OrderReviewLambda(reviewViewModel, navController, 0),
                    ),
                )
                navGraphBuilder.composable(
                    "rate_order_product/order_id={order_id}",
                    content = composableLambdaInstance(
                        -1201880147,
                        true,
                        OrderReviewLambda(reviewViewModel, navController, 1),
                    ),
                )
                // ComposableRouteLambda kinds 0 to 5 map, in order, to products, product details,
                // store details, store reviews, order time and recurring order time. The order of
                // the first two arguments does not matter, because the secondary constructor only
                // swaps them.
                navGraphBuilder.composable(
                    "products/{area_id}?categoryId={category_id}",
                    content = composableLambdaInstance(
                        -1443577460,
                        true,
                        ComposableRouteLambda(repository, navController, 0),
                    ),
                )
                navGraphBuilder.composable(
                    "mp_product_details/{product_id}",
                    content = composableLambdaInstance(
                        1642744864,
                        true,
                        ComposableRouteLambda(navController, repository, 1),
                    ),
                )
                navGraphBuilder.composable(
                    "mp_store_details/{store_id}?categoryId={category_id}",
                    content = composableLambdaInstance(
                        1401047551,
                        true,
                        ComposableRouteLambda(navController, repository, 2),
                    ),
                )
                navGraphBuilder.composable(
                    "mp_store_reviews",
                    content = composableLambdaInstance(
                        1159350238,
                        true,
                        ComposableRouteLambda(navController, repository, 3),
                    ),
                )
                navGraphBuilder.composable(
                    "order_time",
                    content = composableLambdaInstance(
                        917652925,
                        true,
                        ComposableRouteLambda(navController, repository, 4),
                    ),
                )
                navGraphBuilder.composable(
                    "recurring_order_time",
                    content = composableLambdaInstance(
                        675955612,
                        true,
                        ComposableRouteLambda(navController, repository, 5),
                    ),
                )
                // OrderConfirmLambda turns paymentViewModel into the completion callback it hands
                // to ConfirmationScreen.
                val checkoutViewModel = eighth as OrderCheckoutViewModel
                navGraphBuilder.composable(
                    "order_confirm",
                    content = composableLambdaInstance(
                        434258299,
                        true,
                        OrderConfirmLambda(repository, checkoutViewModel, navController, paymentViewModel),
                    ),
                )
                return Unit
            }
            1 -> {
                val promoType = arg as PromoType
                // Only the PROMO_CODE type clears the first code state and the stored promo. Every
                // other input type clears the second code state instead.
                if (promoType == PromoType.PROMO_CODE) {
                    (first as MutableState<String>).value = ""
                    UserStorage.userStorage.clearPromo("")
                } else {
                    (second as MutableState<String>).value = ""
                }
                // Confirmation runs again in both cases after the state is cleared, so it sees the
                // emptied code.
                OrderNavigation.runConfirmation(
                    third as CheckoutState,
                    fourth as CoroutineScope,
                    eighth as OrderCheckoutViewModel,
                    fifth as BaseActivity,
                    sixth as MutableState<Boolean>,
                    seventh as MutableState<String?>,
                )
                return Unit
            }
            else -> {
                // arg is not read in this branch.
                val orderId = second as String
                val order = eighth as Order
                val coroutineScope = first as CoroutineScope
                val viewModel = fifth as PayWithCardViewModel
                // The scope that launches the coroutine is also passed into PayWithCardCoroutine,
                // so the coroutine body holds a handle to that same scope.
                coroutineScope.launch(
                    block = PayWithCardCoroutine(
                        viewModel,
                        orderId,
                        third as Card,
                        fourth as BaseActivity,
                        sixth as MutableState<Boolean>,
                        seventh as MutableState<String?>,
                        order,
                        coroutineScope,
                    ),
                )
                return Unit
            }
        }
    }
}
