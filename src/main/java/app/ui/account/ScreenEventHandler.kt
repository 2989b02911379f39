/*
 * Turns user events from several screens into actions: overloads of handleEvent map account-menu
 * entries, menu events, map targets, store events and picked dates onto activity launches,
 * NavController routes or writes to Compose state owned by the caller. Nothing is stored here;
 * each function changes only the state, lists and view model it is handed. orderSlotItems and the
 * paging overload of handleEvent add items to a LazyListScope, so they run inside a lazy list
 * builder.
 */
package app.ui.account

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.order.invoice.handleNewOrderNavigation as requestAuth
import app.cart.CartManager
import app.cart.OrderManager
import app.checkout2.MenuActions
import app.collectors.MarketplaceViewModel
import com.google.maps.android.compose.CameraPositionState as GeoMap
import app.order.compose.latLng
import app.map.state.DualSlotState
import app.marketplace.menu.MenuEvent
import app.marketplace.orders.OrderItem
import app.marketplace.ordertime.OrderListHeader
import app.marketplace.ordertime.OrderScreenUtils
import app.options.ListOption
import app.paging.ui.LoadErrorItem
import app.paging.ui.LoadMoreErrorItem
import store.ui.*
import app.utils.FutureUtils
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Day
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun handleEvent(
    event: AccountMenuEvent,
    activity: BaseActivity,
    menuActions: MenuActions,
    onBalanceResult: () -> Unit,
    showDialog: MutableState<Boolean>
) {
    when (event) {
        AccountMenuEvent.Balance -> {
            // The balance screen reports back through the activity's result launcher
            val intent = Intent(activity, ShowBalanceActivity::class.java)
            // Both callback arguments are ignored, so onBalanceResult runs for any result; this
            // launch has no login check.
            activity.launchForResult(intent) { _, _ -> onBalanceResult() }
        }

        AccountMenuEvent.SmartDevices -> {
            // Nothing opens while the user is logged out; Support and Settings skip this check.
            if (!BaseActivity.isLoggedOut()) {
                // Targets are given as class-name strings, which the compiler cannot check.
                menuActions.activity.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
            }
        }

        AccountMenuEvent.Invite -> {
            if (!BaseActivity.isLoggedOut()) {
                menuActions.activity.navigateToDefaults("com.quanebex.gasable.sidemenu.InviteActivity")
            }
        }

        AccountMenuEvent.Notifications -> {
            if (!BaseActivity.isLoggedOut()) {
                menuActions.activity.navigateToDefaults("com.quanebex.gasable.sidemenu.NotificationsActivity")
            }
        }

        AccountMenuEvent.Profile -> {
            if (!BaseActivity.isLoggedOut()) {
                menuActions.activity.navigateToDefaults("com.quanebex.gasable.sidemenu.ProfileActivity")
            }
        }

        AccountMenuEvent.Support -> {
            menuActions.openSupport()
        }

        AccountMenuEvent.Wallet -> {
            if (!BaseActivity.isLoggedOut()) {
                menuActions.activity.navigateToDefaults("com.quanebex.gasable.payment.WalletActivity")
            }
        }

        AccountMenuEvent.Settings -> {
            menuActions.openSettings()
        }

        AccountMenuEvent.ShowDialog -> {
            // Only raises the flag; whoever reads showDialog draws the dialog.
            showDialog.value = true
        }
    }
}

/**
 * Only Back, Buy and AboutUs do anything; other MenuEvent values hit the empty else.
 */
fun handleEvent(
    event: MenuEvent,
    context: AppCompatActivity,
    feedbackLogic: MutableState<Product2>,
    feedbackUtils: CartManager,
    onBack: () -> Unit
) {
    when (event) {
        MenuEvent.Back -> {
            onBack()
        }

        MenuEvent.Buy -> {
            FutureUtils.openCapacity(context, feedbackUtils.capacity)
        }

        MenuEvent.AboutUs -> {
            // The product opened is whatever feedbackLogic holds when the event fires.
            FutureUtils.openProduct(context, feedbackLogic.value)
        }

        else -> {}
    }
}
fun handleEvent(
    event: Target,
    context: DualSlotState,
    scope: CoroutineScope,
    map: GeoMap?,
    isShowResults: MutableState<Boolean>
) {
    // Zoom is read once, before launching, so later changes do not affect this animation.
    val zoom = context.zoom
    try {
        scope.launch {
            map?.animate(
                CameraUpdateFactory.newLatLngZoom(event.latLng(), zoom)
            )
            // Set after animate finishes, and also when map is null, because the safe call then
            // skips the animation.
            isShowResults.value = true
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
fun handleEvent(
    event: StoreEvent,
    orderState: BaseActivity,
    additionalData: MarketplaceViewModel,
    navigation: NavController,
    onBack: () -> Unit
) {
    when (event) {
        is OnBack -> {
            onBack()
        }

        is OnRequestAuth -> {
            requestAuth(orderState, additionalData.orderState, navigation)
        }

        is OnOpenProduct -> {
            // The product is stored in the view model and the page size updated before navigating;
            // a product id of 42 gives the route mp_product_details/42.
            additionalData.selectedProduct.value = event.product
            val productId = event.product.id
            additionalData.updatePageSize(productId)
            navigation.navigate("mp_product_details/" + productId.toString())
        }

        is OnOpenReviews -> {
            navigation.navigate("mp_store_reviews")
        }
    }
}
fun handleEvent(
    date: String,
    orderManager: OrderManager,
    marketplaceViewModel: MarketplaceViewModel,
    orderList: SnapshotStateList<Day>,
    target: MutableState<Day>
) {
    OrderScreenUtils.loadTimeSlots(orderManager, marketplaceViewModel, date, true)
    // If no Day has exactly this date string, target keeps its old value; with duplicates the
    // first match wins.
    orderList.find { day -> day.date == date }?.let {
        target.value = it
    }

}
fun <T> LazyListScope.orderSlotItems(
    slots: SnapshotStateList<T>,
    header: MutableState<Boolean>,
    slotContent: @Composable (T, LazyPagingItems<*>) -> Unit,
    pagingItems: LazyPagingItems<*>
) {
    item {
        OrderListHeader(header)
    }
    // Each slot becomes one item keyed by position, all sharing the same pagingItems.
    items(slots.size) { index ->
        slotContent(slots[index], pagingItems)
    }
}
fun selectOption(
    option: ListOption,
    selectedOption: MutableState<ListOption?>,
    firstInput: MutableState<String>,
    secondInput: MutableState<String>,
    isConfirmed: MutableState<Boolean>
) {
    // A new pick clears both inputs and the confirmation, even when the same option is chosen
    // again.
    selectedOption.value = option
    firstInput.value = ""
    secondInput.value = ""
    isConfirmed.value = false
}
fun <T : Any> handleEvent(
    context: LazyListScope,
    pagingItems: LazyPagingItems<T>,
    onItemClick: (T) -> Unit,
    onItemAction: (T) -> Unit,
    showList: MutableState<Boolean>
) {
    context.items(
        pagingItems.itemCount,
        key = pagingItems.itemKey(),
        contentType = pagingItems.itemContentType()
    ) { i ->
        pagingItems[i]?.let {
            // A null entry, such as a not-yet-loaded placeholder, draws nothing.
            OrderItem(it, onItemClick, onItemAction)
        }
    }
    val refresh = pagingItems.loadState.refresh
    // While refresh is loading, nothing below changes; once settled, an error adds LoadErrorItem,
    // otherwise showList is true only for an empty result, e.g. 0 items gives true, 3 gives false.
    if (refresh !is LoadState.Loading) {
        if (refresh is LoadState.Error) {
            context.item { LoadErrorItem() }
        } else
            showList.value = pagingItems.itemCount == 0
    }
    val append = pagingItems.loadState.append
    // LoadMoreErrorItem appears only when appending a further page failed, after all loaded rows.
    if (append !is LoadState.Loading && append is LoadState.Error) {
        context.item { LoadMoreErrorItem() }
    }
}
