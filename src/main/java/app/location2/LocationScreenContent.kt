/*
 * Provides small composables for the location screen, each an extension on the layout scope it
 * must sit in (box, column, row or animated visibility), which is what makes align and weight
 * usable. Text and flags are passed as lambdas, so they are read while the piece composes, not
 * when the caller builds it. Colours and text styles come from the theme composition locals.
 */
package app.location2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import app.compose.support.IconActionButton
import app.compose.support.ActionButton
import color.ColorSchemeLocal
import color.TypographyLocal
import com.quanebex.gasable.R
import graphics.Colors
import comparisons.k

@Composable
fun BoxScope.LocationButtonSlot(action: () -> Unit) {
    IconActionButton(
        modifier = Modifier.align(Alignment.BottomEnd),
        onClick = action,
        iconRes = R.drawable.baseline_near_me_24
    )
}

@Composable
fun ColumnScope.EndDateField(action: () -> Unit) {
    ActionButton(
        text = stringResource(R.string.set_end_date),
        modifier = Modifier.fillMaxWidth(),
        color = ColorSchemeLocal.current.accent,
        contentColor = Colors.neutral,
        onClick = action
    )
}

@Composable
fun RowScope.HomeDeliveryRow(action: () -> String) {
    Text(
        text = stringResource(R.string.home_delivery_to),
        color = ColorSchemeLocal.current.secondaryContent,
        style = TypographyLocal.current.body
    )
    // Weight 1 gives the address all space left beside the label and trailing icon, and with one
    // line and ellipsis a long address is cut off instead of pushing the icon out.
    Text(
        text = action(),
        modifier = Modifier.weight(1f),
        color = ColorSchemeLocal.current.primaryContent,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyLocal.current.body
    )
    k(icon = R.drawable.arrow_right)
}

@Composable
fun ColumnScope.ProductsColumn(action: () -> String) {
    Text(
        text = stringResource(R.string.products_title),
        color = ColorSchemeLocal.current.primaryContent,
        style = TypographyLocal.current.heading
    )
    // The lambda is read once, so the check and the displayed text use the same value; an empty
    // result leaves only the heading.
    val products = action()
    if (products.isNotEmpty()) {
        Text(
            text = products,
            color = ColorSchemeLocal.current.secondaryContent,
            style = TypographyLocal.current.heading
        )
    }
}

@Composable
fun AnimatedVisibilityScope.LocationPanel(visible: () -> Boolean) {
    if (visible()) {
        // Full-size overlay drawn above its siblings while visible
        Box(
            modifier = Modifier.fillMaxSize().background(Colors.neutral).zIndex(10f),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}
