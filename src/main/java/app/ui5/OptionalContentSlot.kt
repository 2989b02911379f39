/*
 * Offers one optional composable through two invoke forms: one for markers that skips null, and
 * one for columns.
 */
package app.ui5

import androidx.compose.runtime.Composable
import maps.wrapper.MarkerWrapper
import androidx.compose.foundation.layout.ColumnScope

class OptionalContentSlot(
    private val content: (@Composable () -> Unit)?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(marker: MarkerWrapper) {
        content?.invoke()
    }

    @Composable
    operator fun ColumnScope.invoke() {
        // content must be non-null here, or !! throws.
        content!!.invoke()
    }
}
