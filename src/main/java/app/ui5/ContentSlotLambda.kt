/*
 * Lays out a content slot in one of three column shapes chosen by kind, always starting with the
 * optional content when it is present. Callers must already be in a ColumnScope, because invoke is
 * an extension on it.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader.MyColumn

class ContentSlotLambda(
    private val content: (@Composable () -> Unit)?,
    private val modifier: Modifier,
    private val size: Float,
    private val alignment: Alignment.Horizontal,
    private val body: @Composable ColumnScope.() -> Unit,
    private val kind: Int,
) {
    /**
     * Swaps the order of size and modifier and fixes kind at 2, so objects built this way always
     * take the else branch.
     */
    constructor(
        content: (@Composable () -> Unit)?,
        size: Float,
        modifier: Modifier,
        alignment: Alignment.Horizontal,
        body: @Composable ColumnScope.() -> Unit,
    ) : this(content, modifier, size, alignment, body, 2)

    // kind 0: column content, kind 1: bottom sheet content, otherwise: card column content
    @Composable
    operator fun ColumnScope.invoke() {
        when (kind) {
            0 -> {
                // A null content slot is skipped. The body and an 8 dp spacer still follow it.
                content?.invoke()
                MyColumn(modifier, size.dp, alignment, body)
                Spacer(Modifier.height(8.dp))
            }

            // Kind 1 re-enters this class with kind 0, so it is the kind 0 layout wrapped in an
            // outer column spaced 8 dp.
            1 -> MyColumn(
                size = 8.dp,
                content = {
                    with(ContentSlotLambda(content, modifier, size, alignment, body, 0)) { invoke() }
                },
            )

            else -> {
                content?.invoke()
                // The caller's modifier is chained after the 16 dp padding. size sets the gap
                // between body children, so 12f spaces them 12 dp apart.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp).then(modifier),
                    verticalArrangement = Arrangement.spacedBy(size.dp),
                    horizontalAlignment = alignment,
                ) {
                    body()
                }
            }
        }
    }
}
