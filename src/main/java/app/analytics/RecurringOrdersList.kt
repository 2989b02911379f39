/*
 * Draws the recurring orders from an OrdersUiState through the shared render helper, in the
 * compiled signature that takes the Composer and change mask explicitly. A tap on a row hands that
 * order to the caller's action, so the list keeps no selection of its own.
 */
package app.analytics

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import orders.OrdersUiState
import runtime.render

/** The recurring orders list: a progress indicator while loading, else one row per order. */
object RecurringOrdersList {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(uiState: OrdersUiState, onItemAction: Function1<*, *>, composer: Composer, changed: Int) {
        // The action arrives untyped and the cast is unchecked; nothing about its argument type is
        // verified here.
        val onItem = onItemAction as (Any?) -> Unit
        composer.render {
            // While loading, no orders are shown, even ones already held in the state.
            if (uiState.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Each row shows only the order's id label as a string. Padding comes after
                    // clickable, so the whole padded row takes taps.
                    items(uiState.orders) { order ->
                        Text(
                            order.orderIdLabel.toString(),
                            Modifier.fillMaxWidth().clickable { onItem(order) }.padding(16.dp)
                        )
                    }
                }
            }
        }
    }
}
