/*
 * Builds a marketplace category screen: it takes cart, order, search and tab state from the view
 * model, launches product opening once, and ties a lifecycle effect and a back handler to the
 * screen. It then wraps that state in action objects that CategoryContent receives. Most holders
 * are remembered, so recompositions reuse the same instances.
 */
package app.market.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.content.ClickHandler
import app.actions.CategoryLifecycleEffect
import app.collectors.MarketplaceViewModel
import app.market.content.CategoryContent
import app.nav.Navigator
import app.state.ShowFiltersAction
import app.ui.findActivity
import app.storage.UserStorage
import com.quanebex.lib.components.base.BaseActivity

@Composable
fun CategoryScreen(
    screenMode: Int,
    categoryId: String,
    navController: Navigator,
    viewModel: MarketplaceViewModel
) {
    val context = LocalContext.current
    // The cast throws ClassCastException when the hosting activity is not a BaseActivity.
    val activity = context.findActivity() as BaseActivity
    val scope = rememberCoroutineScope()

    // Read once while the screen stays composed, so a later language change in storage is not seen
    // until the screen re-enters composition.
    val language = remember { UserStorage.userStorage.getLanguage() }
    val searchQuery = remember { mutableStateOf("") }
    val showFilters = remember { viewModel.tab }
    val orderManager = remember { viewModel.orderState }
    val cartManager = remember { viewModel.orderState.cart }
    val deps = remember { viewModel.searchState }

    // Currency of the first selected product, empty when nothing is selected
    val currency = cartManager.selection.values.firstOrNull()
        ?.productCurrency.orEmpty()

    val orderType = remember { viewModel.orderState.orderType }

    // Keyed on Unit, so it runs once on entry and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        OpenProductsCoroutine(categoryId, viewModel, cartManager, screenMode).invoke(this)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleEffect = remember(cartManager, viewModel) {
        CategoryLifecycleEffect(cartManager, viewModel, searchQuery)
    }
    // lifecycleEffect is the effect body itself and lifecycleOwner is the only key, so the effect
    // is disposed and rerun only when the owner changes.
    DisposableEffect(lifecycleOwner, lifecycleEffect)

    val onBack: () -> Unit = remember(orderType, orderManager, navController) {
        ClickHandler(orderType, orderManager, navController, 11).let { back -> { back.invoke() } }
    }
    BackHandler(true, onBack)

    val onShowFilters = remember { ShowFiltersAction(showFilters) }
    // Keyed on currency, so the action is rebuilt when the first selected product's currency
    // changes, for example to empty after the selection is cleared.
    val onCartAction = remember(cartManager, context, currency) {
        ProductsPriceFunction(cartManager, context, currency)
    }
    val onEvent = remember(
        onBack, viewModel, screenMode, categoryId, orderManager, orderType,
        scope, cartManager, activity, navController, context
    ) {
        UiEventHandler(
            onBack, viewModel, screenMode, categoryId, orderManager, orderType,
            scope, activity, cartManager, context, navController, searchQuery, showFilters
        )
    }

    CategoryContent(cartManager, deps, language, onShowFilters, onCartAction, onEvent)
}
