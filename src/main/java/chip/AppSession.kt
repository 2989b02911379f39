package chip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.CartManager
import app.futures.FutureUtils
import app.market.ui.ProductComposable
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import composablelambda.ComposableLambdas
import store.ui.OnBack
import store.ui.OnOpenReviews
import store.ui.OnRequestAuth
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cart.LoadState
import app.checkout2.PaymentActivityResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide events that outlive one screen: the activity results that payment screens wait for.
 */
object AppSession {
    private val paymentActivityResultEvents = MutableSharedFlow<PaymentActivityResult>()

    /** The activity results HomeActivity received, for the payment flow that started them. */
    val paymentActivityResults: SharedFlow<PaymentActivityResult> = paymentActivityResultEvents

    suspend fun postPaymentActivityResult(result: PaymentActivityResult) {
        paymentActivityResultEvents.emit(result)
    }

    /** Shows [items] as the paged [products] and marks their list loaded in [loadState]. */
    @JvmStatic
    fun setProducts(products: SnapshotStateList<Any?>, loadState: MutableState<in LoadState>, items: List<Any?>) {
        products.clear()
        products.addAll(items)
        loadState.value = LoadState.LOADED
    }

    /** The same as [setProducts], under the name the paged list's delayed refresh calls. */
    fun refresh(products: SnapshotStateList<Any?>, loadState: MutableState<in LoadState>, items: List<Any?>) =
        setProducts(products, loadState, items)

    /**
     * The store screen: a bar with back and the store's title, the store's logo, address, opening
     * state and rating (which opens its reviews), the store's products from [cart] (a tap opens a
     * product) and, once products are picked, the button with [priceLabel]'s summary that goes on
     * with the order (saving the changes while [isEditing] an order). Every action reaches
     * [onEvent] as a store event.
     */
    @Composable
    fun StoreBody(
        store: () -> Any?,
        cart: CartManager,
        isEditing: Boolean,
        priceLabel: () -> Any?,
        onEvent: (Any?) -> Unit,
    ) {
        val current = store() as Store2?
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onEvent(OnBack) }) {
                    Icon(painterResource(R.drawable.arrow_back), stringResource(R.string.market_back))
                }
                Text(
                    current?.title ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            if (current != null) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    ComparisonsKt.s(current.logo, Modifier.size(56.dp), R.drawable.logo, current.title)
                    Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                        Text(current.address, style = MaterialTheme.typography.bodyMedium)
                        Text(
                            stringResource(if (current.isOpen) R.string.store_open else R.string.store_closed),
                            color = if (current.isOpen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    TextButton(onClick = { onEvent(OnOpenReviews(current)) }) {
                        Text(stringResource(R.string.store_rating, current.reviewsRating, current.reviewsCount))
                    }
                }
            }
            FutureUtils.productList(
                this, null, cart, { _: Any? -> }, R.string.products_no, 0f, null,
                ComposableLambdas.remember(-201575501, ProductComposable(2, onEvent), currentComposer), currentComposer, 0, 0x31
            )
            val label = priceLabel() as String
            if (label.isNotEmpty()) {
                Button(onClick = { onEvent(OnRequestAuth) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(label, Modifier.weight(1f))
                    Text(stringResource(if (isEditing) R.string.save else R.string.continue_text))
                    Icon(painterResource(R.drawable.arrow_right), null)
                }
            }
        }
    }
}
