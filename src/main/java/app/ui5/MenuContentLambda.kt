/*
 * Lays out menu content in a Column whose children are spaced size dp apart (for example, 8f gives
 * an 8 dp gap) and aligned by the given horizontal alignment, styled by kind.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MenuContentLambda(
    private val size: Float,
    private val modifier: Modifier,
    private val alignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
    private val kind: Int
) {
    // Kind 0 fills a Card, any other kind a DropdownMenu
    @Composable
    fun invoke(receiver: ColumnScope) {
        when (kind) {
            // Kind 0 uses the caller's modifier unchanged.
            0 -> Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(size.dp),
                horizontalAlignment = alignment
            ) {
                content()
            }

            else -> {
                // Other kinds start full-width with 16 dp padding and then append the caller's
                // modifier, so any padding the caller adds sits inside those 16 dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .then(modifier),
                    verticalArrangement = Arrangement.spacedBy(size.dp),
                    horizontalAlignment = alignment
                ) {
                    content()
                }
            }
        }
    }
}
