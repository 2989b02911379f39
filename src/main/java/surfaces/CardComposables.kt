// The app's card composables under the name the app uses, in their compiled form: a card
// holding a column (card) or a row (rowCard) of content; colours come packed and each bit of
// defaults picks the default of one parameter.
package surfaces

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Builds two card containers: card stacks its content in a column, and rowCard lays it out in a
 * row. Each reads a defaults bit mask in which a set bit replaces one argument with a fixed
 * default. The bit values differ between the two functions, so 64 means no border in card but full
 * width in rowCard.
 */
object CardComposables {
    /**
     * card(modifier, cornerRadius, backgroundColor, contentPadding, outerPadding, spacing, border,
     * elevation, fillMaxWidth, fillMaxHeight, scrollable, horizontalAlignment, onClick, content)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier?,
        cornerRadius: Float,
        backgroundColor: Long,
        contentPadding: PaddingValues,
        outerPadding: PaddingValues?,
        spacing: Float,
        border: BorderStroke?,
        elevation: CardElevation?,
        fillMaxWidth: Boolean,
        fillMaxHeight: Boolean,
        scrollable: Boolean,
        horizontalAlignment: Alignment.Horizontal?,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // In card, bit 256 forces full width, bit 512 turns off full height, bit 4096 drops
        // onClick, and bits 1 and 16 drop modifier and outerPadding. For example, defaults = 4352
        // (4096 + 256) gives a full-width card that cannot be clicked. The outer padding comes
        // first in the chain, so it lies outside the card and outside its click area. When the
        // card does not fill, it takes its content's maximum intrinsic height or width.
        val card: @Composable () -> Unit = {
            val fillWidth = if (defaults and 256 != 0) true else fillMaxWidth
            val fillHeight = if (defaults and 512 != 0) false else fillMaxHeight
            val click = if (defaults and 4096 != 0) null else onClick
            val cardModifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
                .padding(if (defaults and 16 != 0) PaddingValues(0.dp) else outerPadding ?: PaddingValues(0.dp))
                .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier.height(IntrinsicSize.Max))
                .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Max))
                .then(if (click != null) Modifier.clickable(onClick = { click() }) else Modifier)
            Card(
                cardModifier,
                RoundedCornerShape(if (defaults and 2 != 0) 8.dp else cornerRadius.dp),
                elevation = if (defaults and 128 != 0) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
                border = if (defaults and 64 != 0) null else border
            ) {
                // The Card falls back to 8 dp corners with bit 2, to the default elevation with
                // bit 128 or a null elevation, and to no border with bit 64. Inside it, the
                // background comes before the padding, so the padding band takes the colour too;
                // bit 4 makes that colour white. Bit 1024 turns scrolling off even when scrollable
                // is true. Bit 32 sets spacing to 0, and bit 2048 or a null alignment gives Start.
                Column(
                    Modifier
                        .background(if (defaults and 4 != 0) Color.White else Color(backgroundColor.toULong()))
                        .padding(contentPadding)
                        .fillMaxWidth()
                        .then(if (defaults and 1024 == 0 && scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier),
                    Arrangement.spacedBy(if (defaults and 32 != 0) 0.dp else spacing.dp),
                    if (defaults and 2048 != 0) Alignment.Start else horizontalAlignment ?: Alignment.Start
                ) {
                    // content is typed Any, so how it takes this column's scope is left to
                    // runtime.invokeWithScope.
                    runtime.invokeWithScope(content, this)
                }
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * rowCard(modifier, cornerRadius, backgroundColor, contentPadding, spacing, border,
     * fillMaxWidth, verticalAlignment, scrollable, fillMaxHeight, onClick, content)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rowCard(
        modifier: Modifier?,
        cornerRadius: Float,
        backgroundColor: Long,
        contentPadding: PaddingValues,
        spacing: Float,
        border: BorderStroke?,
        fillMaxWidth: Boolean,
        verticalAlignment: Alignment.Vertical?,
        scrollable: Boolean,
        fillMaxHeight: Boolean,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // In rowCard, the bits are: 1 bare modifier, 2 corners of 8 dp, 4 white background, 16
        // zero spacing, 32 no border, 64 full width, 128 centred vertically, 256 no scroll, 512 no
        // full height and 1024 no click. There is no outer padding or elevation argument, so the
        // Card keeps its default elevation. For example, defaults = 1088 (1024 + 64) gives a
        // full-width card that cannot be clicked.
        val card: @Composable () -> Unit = {
            val fillWidth = if (defaults and 64 != 0) true else fillMaxWidth
            val fillHeight = if (defaults and 512 != 0) false else fillMaxHeight
            val click = if (defaults and 1024 != 0) null else onClick
            val cardModifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
                .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier.height(IntrinsicSize.Max))
                .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Max))
                .then(if (click != null) Modifier.clickable(onClick = { click() }) else Modifier)
            Card(
                cardModifier,
                RoundedCornerShape(if (defaults and 2 != 0) 8.dp else cornerRadius.dp),
                border = if (defaults and 32 != 0) null else border
            ) {
                // As in card, the background is drawn before the padding. Scrolling here is
                // horizontal, and a null verticalAlignment also gives CenterVertically.
                Row(
                    Modifier
                        .background(if (defaults and 4 != 0) Color.White else Color(backgroundColor.toULong()))
                        .padding(contentPadding)
                        .fillMaxWidth()
                        .then(if (defaults and 256 == 0 && scrollable) Modifier.horizontalScroll(rememberScrollState()) else Modifier),
                    Arrangement.spacedBy(if (defaults and 16 != 0) 0.dp else spacing.dp),
                    if (defaults and 128 != 0) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically
                ) {
                    // content receives this RowScope the same way card hands over its ColumnScope.
                    runtime.invokeWithScope(content, this)
                }
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
