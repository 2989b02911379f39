// The app's card composables in their compiled form, under the name the app uses (also
// called CardColumn): a material3 card holding a column or a row of content; and foundation's horizontal
// scrolling (rememberScrollState, Modifier.horizontalScroll). Sizes come as dp floats and each bit of
// defaults picks the default of one parameter.
package cards

import runtime.invokeWithScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CardWidgets {
    /**
     * A card of [modifier] whose content is a column padded by 16 dp, its children [spacing] dp
     * apart and aligned by [horizontalAlignment] (start by default).
     */
    @JvmStatic
    fun card(
        modifier: Modifier?,
        spacing: Float,
        horizontalAlignment: Alignment.Horizontal?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int
    ) = cardColumn(modifier, 0f, spacing, horizontalAlignment, content, composer, defaults)

    /**
     * The same card raised by [elevation] dp, its content a row padded by 16 dp (the invoice's
     * store header, a product line) and aligned by [verticalAlignment] (top by default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surfaceCard(
        modifier: Modifier?,
        elevation: Float,
        verticalAlignment: Alignment.Vertical?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Card(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = if ((defaults and 2) != 0) 0.dp else elevation.dp)
            ) {
                Row(
                    Modifier.padding(16.dp),
                    verticalAlignment = if ((defaults and 4) != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment
                ) {
                    invokeWithScope(content, this)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun cardColumn(
        modifier: Modifier?,
        elevation: Float,
        spacing: Float,
        horizontalAlignment: Alignment.Horizontal?,
        content: Any,
        composer: Composer,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Card(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = if ((defaults and 2) != 0) 0.dp else elevation.dp)
            ) {
                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(if ((defaults and 2) != 0) 0.dp else spacing.dp),
                    horizontalAlignment = if ((defaults and 4) != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment
                ) {
                    invokeWithScope(content, this)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** rememberScrollState(0) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScroll(composer: Composer): ScrollState {
        val state: @Composable () -> ScrollState = { rememberScrollState(0) }
        return (state as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    /** Modifier.horizontalScroll(state) */
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
}
