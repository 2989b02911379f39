package storesheet

import android.content.Context
import androidx.compose.runtime.Composable
import com.quanebex.core.model.orders.Store
import comparisons.ComparisonsKt

/**
 * The store sheet's content: the store [store] answers (nothing while there is none) with the
 * button that buys from it; buying hands the store to [onBuyFromStore] and closes the sheet
 * ([onDismiss]).
 */
@Composable
fun StoreSheetContent(store: () -> Store?, onBuyFromStore: (Store) -> Unit, context: Context, onDismiss: () -> Unit) {
    val current = store() ?: return
    ComparisonsKt.v(current) {
        onBuyFromStore(it)
        onDismiss()
    }
}
