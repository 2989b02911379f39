package app.market.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.cart.CartManager
import app.cart.DependencyHolder
import app.cart.OrderStep
import app.location2.StateGetter
import app.market.ui.ContinueRequest
import app.market.ui.DismissCallback
import app.market.ui.Filter
import app.market.ui.LoginToVerificationAction
import app.market.ui.MarketEvent
import app.market.ui.OnSearch
import app.market.ui.ProductComposable
import app.market.ui.RepeatOrderRequest
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.gasable.R
import kotlinx.coroutines.flow.Flow

/**
 * The body of the products-by-category screen: a search row with back and location buttons, the
 * products and stores tabs, the list of the chosen tab, and under it the continue button with the
 * selection's summary from [priceLabel].
 *
 * Products come from the cart's paged lines: each loaded page goes through
 * [CartManager.updateProducts], which keeps the selected products first ([CartManager.retained])
 * and the others after them ([CartManager.buffer]); the cart's reload hook refreshes the pages.
 * Stores come from the search pager in [deps], and the loaded ones are kept in its cache. Every
 * action reaches [onEvent] as a [MarketEvent].
 */
@Composable
fun CategoryContent(
    cartManager: CartManager,
    deps: DependencyHolder,
    language: String,
    tab: () -> OrderStep,
    priceLabel: () -> String,
    onEvent: (MarketEvent) -> Unit,
) {
    var search by remember { mutableStateOf("") }
    val selectedTab = tab()
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onEvent(LoginToVerificationAction) }) {
                Icon(painterResource(R.drawable.arrow_back), stringResource(R.string.market_back))
            }
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.market_search_hint)) },
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), null) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onEvent(OnSearch(search)) }),
            )
            IconButton(onClick = { onEvent(DismissCallback) }) {
                Icon(painterResource(R.drawable.ic_marker_home), stringResource(R.string.delivery_location))
            }
        }
        TabRow(selectedTabIndex = if (selectedTab == OrderStep.PRODUCTS) 0 else 1) {
            Tab(
                selected = selectedTab == OrderStep.PRODUCTS,
                onClick = { onEvent(Filter(OrderStep.PRODUCTS)) },
                text = { Text(stringResource(R.string.products_title)) },
            )
            Tab(
                selected = selectedTab == OrderStep.STORES,
                onClick = { onEvent(Filter(OrderStep.STORES)) },
                text = { Text(stringResource(R.string.stores_title)) },
            )
        }
        Column(Modifier.weight(1f)) {
            if (selectedTab == OrderStep.PRODUCTS) {
                // A repeated order goes on by itself once its products are listed.
                CartProducts(cartManager, 0, onEvent) { onEvent(RepeatOrderRequest) }
            } else {
                StoreList(deps, onEvent)
            }
        }
        val label = priceLabel()
        if (label.isNotEmpty()) {
            Button(
                onClick = { onEvent(ContinueRequest) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(label, Modifier.weight(1f))
                Text(stringResource(R.string.continue_text))
                Icon(painterResource(R.drawable.arrow_right), null)
            }
        }
    }
}

/**
 * The cart's products as cards drawn by [ProductComposable] of [itemKind], the selected ones first.
 * Each loaded page goes through [CartManager.updateProducts], then [onLoaded] runs. The cart's
 * reload hook refreshes the pages, or takes up the cart's new lines when they were replaced.
 */
@Composable
fun CartProducts(cartManager: CartManager, itemKind: Int, onEvent: (MarketEvent) -> Unit, onLoaded: () -> Unit) {
    val reload = remember { mutableStateOf(false) }
    val lines = remember(reload.value) { cartManager.lines }
    val pages = lines.collectAsLazyPagingItems()
    cartManager.listFactory = {
        if (cartManager.lines !== lines) reload.value = !reload.value else pages.refresh()
    }
    // The screen's own effect may replace the lines right after the first composition.
    LaunchedEffect(lines) {
        if (cartManager.lines !== lines) reload.value = !reload.value
    }
    val refreshState = pages.loadState.refresh
    val loaded = pages.itemSnapshotList.items
    LaunchedEffect(loaded, refreshState) {
        if (refreshState is LoadState.NotLoading) {
            cartManager.updateProducts(loaded.filterIsInstance<Product2>(), true)
            onLoaded()
        }
    }
    val item = remember(itemKind, onEvent) { ProductComposable(itemKind, onEvent) }
    if (refreshState is LoadState.NotLoading && cartManager.retained.isEmpty() && cartManager.buffer.isEmpty()) {
        EmptyList(R.string.products_no)
    }
    val products = (cartManager.retained.toList() + cartManager.buffer.toList()).distinctBy { it.id }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(products, key = { _, product -> product.id }) { index, product ->
            item(product, currentComposer, 0)
            // Reaching the last card asks the pager for the next page.
            if (index == products.lastIndex && pages.itemCount > 0) {
                pages[pages.itemCount - 1]
            }
        }
    }
}

/**
 * The stores of the search pager in [deps], drawn by [ProductComposable] of kind 1; the loaded ones
 * are kept in its cache. Its reload hook takes up the pager the search put in place.
 */
@Composable
private fun StoreList(deps: DependencyHolder, onEvent: (MarketEvent) -> Unit) {
    val reload = remember { mutableStateOf(false) }
    deps.repository = remember(reload) { StateGetter(reload, 15) }
    val search = remember(reload.value) { deps.navigator }
    LaunchedEffect(search) {
        if (deps.navigator !== search) reload.value = !reload.value
    }
    @Suppress("UNCHECKED_CAST")
    val pages = (search as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val loaded = pages.itemSnapshotList.items
    LaunchedEffect(loaded) {
        deps.cache.clear()
        deps.cache.addAll(loaded)
    }
    val item = remember(onEvent) { ProductComposable(1, onEvent) }
    if (pages.loadState.refresh is LoadState.NotLoading && pages.itemCount == 0) {
        EmptyList(R.string.store_products_no)
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(pages.itemCount) { index ->
            val store = pages[index] as Store2?
            if (store != null) {
                item(store, currentComposer, 0)
            }
        }
    }
}

@Composable
private fun EmptyList(message: Int) {
    Text(stringResource(message), Modifier.fillMaxWidth().padding(32.dp))
}
