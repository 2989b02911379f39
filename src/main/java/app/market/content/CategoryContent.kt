/*
 * Draws the products-by-category screen as a column: a top row with back, search and
 * delivery-location controls, then the body built by ProductsScreenContent. The screen keeps the
 * search text and the listed and shown holders as its own remembered state. It hands the last two
 * to the body, which reads and writes them. Every user action leaves through onEvent.
 */
package app.market.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.api.ResultMapper
import app.cart.CartManager
import app.cart.DependencyHolder
import app.cart.OrderStep
import app.market.ui.DismissCallback
import app.market.ui.LoginToVerificationAction
import app.market.ui.MarketEvent
import app.shop.ProductsScreenContent
import com.quanebex.gasable.R

/**
 * The products-by-category screen: a search row with back and location buttons over the
 * products screen's column ([ProductsScreenContent] kind 1: the products and stores tabs, the
 * chosen tab's list, and the continue section with the selection's summary from [priceLabel]).
 * Every action reaches [onEvent] as a [MarketEvent] (the search's through [ResultMapper] 11).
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
    // The query lives only here. It goes out only when the keyboard's search action fires, not on
    // each keystroke.
    var search by remember { mutableStateOf("") }
    // listed and shown are passed to the body as state holders, so values the body writes survive
    // recomposition.
    val listed = remember { mutableIntStateOf(0) }
    val shown = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val onSearch = remember(onEvent) { ResultMapper(11, onEvent as (Any?) -> Unit) }
    // The body is rebuilt when any of these inputs changes. With the same inputs, the same
    // instance and the same listed and shown holders are reused.
    val body = remember(tab, onEvent, cartManager, deps, priceLabel) {
        ProductsScreenContent(tab, onEvent, cartManager, deps, priceLabel, listed, shown, 1)
    }
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onEvent(LoginToVerificationAction) }) {
                Icon(painterResource(R.drawable.arrow_back), stringResource(R.string.market_back))
            }
            // weight(1f) gives the field whatever width the two icon buttons leave in the row.
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.market_search_hint)) },
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), null) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(search) }),
            )
            // Sends the market DismissCallback event, which opens the location picker. It is not
            // the map events' class of the same name.
            IconButton(onClick = { onEvent(DismissCallback) }) {
                Icon(painterResource(R.drawable.ic_marker_home), stringResource(R.string.delivery_location))
            }
        }
        // The body is invoked in the Column's scope with the current composer and a changed mask
        // of 0, so it is laid out below the top row.
        body(this, currentComposer, 0)
    }
}
