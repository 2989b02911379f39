/*
 * A StoreEvent carrying one Store2, compared by that store.
 */
package store.ui

import com.quanebex.core.model.marketplace.Store2

data class OnOpenReviews(val store: Store2) : StoreEvent()
