/*
 * Lays out slot content in a Column or a Row, picked by kind, with children spaced size dp apart;
 * content and alignment arrive untyped and are cast when composed.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SlotContentLambda(
    private val modifier: Modifier,
    private val size: Float,
    private val extra: Any,
    private val content: Any,
    private val kind: Int
) {
    // Kind 0 lays out a Column, any other kind a Row; extra is the cross-axis alignment
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 expects content built for ColumnScope and extra as Alignment.Horizontal;
                // an extra of the wrong type throws ClassCastException.
                val columnContent = content as @Composable ColumnScope.() -> Unit
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(size.dp),
                    horizontalAlignment = extra as Alignment.Horizontal
                ) {
                    columnContent()
                }
            }

            else -> {
                // Other kinds need RowScope content and an Alignment.Vertical extra; spacing then
                // runs horizontally, so size 4f puts 4 dp between items.
                val rowContent = content as @Composable RowScope.() -> Unit
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(size.dp),
                    verticalAlignment = extra as Alignment.Vertical
                ) {
                    rowContent()
                }
            }
        }
    }
}
