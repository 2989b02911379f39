/*
 * Launches UpdateStatusCollector in the view model's scope only when the new value differs from
 * selectedIndex, so choosing the current value again does nothing.
 */
package app.product.flow

import Aa.G_2
import androidx.lifecycle.n0_2
import app.collectors.MarketplaceViewModel
import app.collectors.UpdateStatusCollector

class SettingChangeHandler(
    private val newValue: Int,
    private val viewModel: MarketplaceViewModel,
) {
    suspend fun run() {
        val holder = viewModel

        if (holder.selectedIndex != newValue) {
            G_2.l(n0_2.j(holder), null, null, UpdateStatusCollector(newValue, holder), 3);
        }
    }
}
