/*
 * Sends a store_products_open analytics event with both extra arguments null.
 */
package app.product.ui

import app.checkout2.AnalyticsTracker

class TrackStoreProductsOpen {
    suspend operator fun invoke() {
        AnalyticsTracker.instance.trackEvent("store_products_open", null, null)
    }
}
