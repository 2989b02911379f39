/*
 * Composes the store screen. On first entry it requests products and stores when no store is
 * selected, and also requests products when the cart holds nothing. It then builds callbacks from
 * the view model's state and hands them to AppSession.StoreBody. The selected store, order state
 * and cart are captured once for the screen's lifetime.
 */
package store.ui

import app.ui.account.ScreenEventHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.callbacks.ScreenCallback
import chip.AppSession
import com.quanebex.lib.components.base.BaseActivity
import app.ui.content.ClickHandler
import app.ui.findActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.location2.StateGetter
import app.nav.Navigator
import app.collectors.MarketplaceViewModel
import app.payment.ui.SelectionCallback
import storage.UserStorage
import util.FutureUtils

@Composable
fun StoreContent(voiceId: Int, query: String?, navController: Navigator, viewModel: MarketplaceViewModel) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The hosting activity must be a BaseActivity, otherwise this cast throws.
    val activity: BaseActivity = context.findActivity() as BaseActivity

    // Read once when the screen enters composition; later changes to the stored currency are not
    // picked up here.
    val userStorage = remember { UserStorage.userStorage.getCurrency() }
    val selectedStore = remember { viewModel.selectedStore }
    val orderState = remember { viewModel.orderState }
    val listState = remember { viewModel.orderState.cart }

    val loadedCount = remember { viewModel.loadedCount }

    LaunchedEffect(Unit) {
        // For example, a selected store with an empty buffer and retained list still reloads
        // products.
        if ((selectedStore.value == null) || (listState.buffer.isEmpty() && listState.retained.isEmpty())) {
            viewModel.loadPagedProducts(loadedCount.intValue, voiceId, query)
            // The cart load waits 100 ms in its own coroutine, so loadStores below runs without
            // waiting for it.
            scope.launch {
                delay(100)
                listState.load()
            }
        }

        if (selectedStore.value == null) {
            viewModel.loadStores(voiceId)
        }
    }

    val effectKey = e2.f_2.a.current
    val onRefresh = remember(listState) { ScreenCallback(listState, 19) }
    // The cast requires the callback to return a DisposableEffectResult, and the effect restarts
    // whenever effectKey changes.
    DisposableEffect(effectKey) { onRefresh(this) as DisposableEffectResult }

    val onClickHandler = remember(orderState, navController) {
        ClickHandler(orderState, navController, selectedStore, 12)
    }

    FutureUtils.BackHandler(true, onClickHandler)

    val eventHandler = remember(onClickHandler, activity, viewModel, navController) {
        ScreenEventHandler(onClickHandler, activity, viewModel, navController, 4)
    }

    // It is not remembered, so each recomposition reads the current order type.
    val EntryCard: Boolean = orderState.orderType.isEdit()
    val onAuthResponse = remember {
        StateGetter(selectedStore, 14)
    }

    // A new context or activity rebuilds this callback, but it still gets the currency read at
    // entry.
    val onServiceChange = remember(listState, context, activity) {
        SelectionCallback(3, listState, context, activity, userStorage)
    }

    AppSession.StoreBody(
        onAuthResponse,
        listState,
        EntryCard,
        onServiceChange,
        eventHandler
    )
}
