/*
 * Wraps Material 3 cards and Compose rows into four stateless layout containers with the app's
 * fixed look: 8 dp rounded corners, a white fill on the plain and tappable cards, and 16 dp of
 * default inner padding. Each card applies the caller's modifier to the outer card and the padding
 * to an inner Column or Row, so the padding sits inside the card's shape and border. Spacing uses
 * Arrangement.spacedBy, which puts gaps only between children, never before the first or after the
 * last.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's white card: [content] in a column with [spacing] between its children. */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 0.dp,
    fillMaxWidth: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // When fillMaxWidth is false the caller's modifier passes through unchanged, so the card takes
    // only its content's width unless the caller sizes it.
    Card(
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // With spacing 8.dp and three children the column gets two 8 dp gaps; with the default
        // 0.dp the children touch.
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }
}

/** The app's outlined card: [content] in a column. */
@Composable
fun OutlinedCardContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // Unlike CardContainer, this card always fills the width, with no flag to turn that off, and
    // OutlinedCard keeps its default colors.
    OutlinedCard(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

/**
 * The app's tappable card: [content] in a row with [spacing] between its children; [border]
 * drawn when [selected]. A tap runs [onClick].
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 0.dp,
    border: BorderStroke? = null,
    selected: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // A border shows only when selected is true and border is non-null; if either condition fails,
    // no border is drawn.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = if (selected) border else null
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}

/** The app's plain row: [content] centred vertically with [spacing] between its children. */
@Composable
fun RowContainer(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    content: @Composable RowScope.() -> Unit
) {
    // This container adds no padding, fill or background.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
