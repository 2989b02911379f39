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
import app.actions.CategoryBackAction
import app.actions.CategoryLifecycleEffect
import app.collectors.MarketplaceViewModel
import app.market.content.CategoryContent
import app.nav.Navigator
import app.state.ShowFiltersAction
import app.util.findActivity
import com.quanebex.lib.components.base.BaseActivity

@Composable
fun CategoryScreen(
    screenMode: Int,
    categoryId: String,
    navController: Navigator,
    viewModel: MarketplaceViewModel
) {
    val context = LocalContext.current
    // Throws ClassCastException when the host activity is not a BaseActivity.
    val activity = context.findActivity() as BaseActivity
    val scope = rememberCoroutineScope()

    val language = remember { activity.getLanguage() }
    val searchQuery = remember { mutableStateOf("") }
    val showFilters = remember { viewModel.showFilters }
    val orderManager = remember { viewModel.orderManager }
    val cartManager = remember { viewModel.orderManager.cartManager }
    val deps = remember { viewModel.deps }

    // Currency of the first selected product, empty when nothing is selected
    val currency = remember {
        cartManager.selectedProducts.items.firstOrNull()
            ?.getProductCurrency().orEmpty()
    }

    val orderType = remember { viewModel.orderManager.orderType }

    // Keyed on Unit, so products open once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        OpenProductsCoroutine(categoryId, viewModel, cartManager, screenMode).run()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleEffect = remember(cartManager, viewModel) {
        CategoryLifecycleEffect(cartManager, viewModel, searchQuery)
    }
    DisposableEffect(lifecycleOwner, lifecycleEffect)

    val onBack = remember(orderType, orderManager, navController) {
        CategoryBackAction(orderType, orderManager, navController)
    }
    // Always enabled, so system back goes through CategoryBackAction instead of the default pop.
    BackHandler(true, onBack)

    val onShowFilters = remember { ShowFiltersAction(showFilters) }
    val onCartAction = remember(cartManager, context) {
        CartAction(cartManager, context, currency)
    }
    // searchQuery and showFilters are left out of the keys because their holders are remembered
    // and stay the same.
    val onEvent = remember(
        onBack, viewModel, screenMode, categoryId, orderManager, orderType,
        scope, cartManager, activity, navController, context
    ) {
        CategoryEventHandler(
            onBack, viewModel, screenMode, categoryId, orderManager, orderType,
            scope, activity, cartManager, context, navController, searchQuery, showFilters
        )
    }

    CategoryContent(cartManager, deps, language, onShowFilters, onCartAction, onEvent)
}
