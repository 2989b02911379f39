/*
 * Maps each UiEvents value to view-model calls, navigation, a dialog or a coroutine. The view
 * model and the products and order managers are shared state that several branches update before
 * navigating. searchText and screenState are Compose states written here, so their readers
 * recompose. A tab switch needs a confirmation dialog whenever products are selected, and the
 * repeat-order branch runs once per order because it clears autoSelect.
 */
package app.market.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.nav.NavController
import app.checkout.LocationCallback
import app.checkout2.AnalyticsTracker
import app.dialog.DialogConfig
import app.location2.LocationFragment
import app.order.invoice.handleNewOrderNavigation
import app.ui3.DialogHelper
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.R
import app.collectors.MarketplaceViewModel
import app.cart.OrderManager
import app.cart.OrderStep
import com.quanebex.gasable.marketplace.managers.ProductsManager
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UiEventHandler(
    private val onClose: ()->Unit,
    private val viewModel: MarketplaceViewModel,
    private val categoryId: Int,
    private val query: String,
    private val orderManager: OrderManager,
    private val orderType : OrderType,
    private val coroutineScope: CoroutineScope,
    private val activity : BaseActivity,
    private val productsManager : ProductsManager,
    private val context : Context,
    private val navigator : NavController,
    private val searchText : MutableState<String>,
    private val screenState : MutableState<OrderStep>
) : Function1<UiEvents, Unit> {
    override fun invoke(event: UiEvents) {
        when (event) {
            is LoginToVerificationAction -> onClose()
            is OnSearch -> {
                // The text is stored first, so both branches below read the new value through
                // searchText.
                searchText.value = event.query
                when (screenState.value) {
                    // On the products step the text goes in as selectedIds with reset, so paging
                    // starts over. On any other step searchProducts runs with the screen's query
                    // and the text.
                    OrderStep.PRODUCTS -> viewModel.loadPagedProducts(
                        categoryId, customerId = "", selectedIds = searchText.value,
                        reset = true
                    )
                    else -> viewModel.searchProducts(query, categoryId, true, searchText.value)
                }
            }

            is OnOpenStore -> {
                // The products manager is cleared before the store is selected and its route
                // opened. query fills the categoryId route argument.
                productsManager.reset(true, true)
                viewModel.selectedStore.value = event.store
                navigator.navigate(
                    "mp_store_details/${event.store.id}?categoryId=$query"
                )
            }

            is OnOpenProduct -> {
                // The product is set on the view model before the page size update and the
                // navigation. Only its id goes into the route.
                viewModel.selectedProduct.value = event.product
                val product = event.product
                val productName = product.title
                val productQuantity = product.totalQuantity
                val productId = product.id

                viewModel.updatePageSize(productId)

                navigator.navigate("mp_product_details/$productId")
            }

            is Filter -> {
                // With nothing selected the tab switches at once; otherwise the switch depends on
                // the dialog's positive button.
                if (productsManager.selection.isEmpty()) {
                    val tab = event.filter
                    orderManager.prepare(true, true)

                    if (tab == OrderStep.PRODUCTS)
                        // Paged products are reloaded only for the products tab, and before
                        // screenState changes.
                        viewModel.loadPagedProducts(categoryId, customerId = query)

                    screenState.value = tab
                } else {
                    DialogHelper.show(DialogConfig(context).apply {
                        type = 0
                        setTitle(R.string.products_to_stores_msg)
                        setOkText(R.string.yes)
                        setCancelText(R.string.no)
                        // The positive listener gets the event plus the same managers, ids and
                        // state that the direct path uses.
                        positiveListener =
                            TabClickListener(
                                event,
                                orderManager,
                                viewModel,
                                categoryId,
                                query,
                                screenState
                            )
                    })
                }
            }

            is DismissCallback -> {
                val locationFragment = LocationFragment()
                locationFragment.onResultCallback = LocationCallback(orderManager, navigator, 1)
                locationFragment.show(activity.supportFragmentManager, "")
            }

            is RepeatOrderRequest -> {
                val order = orderType
                if (order is OrderType.RepeatOrder) {
                    if (order.autoSelect) {
                        // autoSelect is cleared before launching, so a later RepeatOrderRequest
                        // for the same order launches nothing.
                        order.autoSelect = false
                        coroutineScope.launch(
                            block = DelayedNavigation(
                                productsManager,
                                activity,
                                orderManager,
                                navigator
                            )
                        )
                    }
                }
            }

            is ContinueRequest -> {
                handleNewOrderNavigation(activity, orderManager, navigator)
                AnalyticsTracker.instance
                    .trackEvent("products_continue_tap", null, null)
            }
        }
    }
}
