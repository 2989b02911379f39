/*
 * Two ActionRowContent overloads each return a composable lambda that hands the selectable part to
 * SelectionContent with the same isProducts and onValueChange, passing 1 from the column variant
 * and 2 from the row variant. The column variant shows a back-only DialogHeader above a full-width
 * clickable card, which is outlined only when isProducts is true. Its click handler is remembered
 * with onValueChange and isProducts as keys, so it is rebuilt only when one of them changes. The
 * row variant calls countSupplier twice, once to pick the plural form and once for the number in
 * parentheses. If both calls return 3, the text is the plural form for 3 followed by " (3)".
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import color.AppColors
import com.quanebex.gasable.R
import header.DialogHeader
import platform.platformCurrentResources
import surface.ColumnSurface

// Column content: header plus a selectable card.
fun ActionRowContent(
    onBack: () -> Unit,
    onValueChange: (Int) -> Unit,
    isProducts: Boolean
): @Composable ColumnScope.() -> Unit = {
    DialogHeader(title = "", showBack = true, onBack = onBack)
    val cardClick = remember(onValueChange, isProducts) { ClickHandler(onValueChange, isProducts) }
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp).clickable(onClick = cardClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.g),
        // the selected card gets an outline
        border = if (isProducts) BorderStroke(1.dp, AppColors.selectedBorder) else null
    ) {
        // The card's click handler is built from the same isProducts and onValueChange, so tapping
        // anywhere on the card and interacting with this content report to the same callback.
        SelectionContent(isProducts, onValueChange, 1)
    }
}

// Row content: counted label and a rounded badge.
fun ActionRowContent(
    isProducts: Boolean,
    countSupplier: () -> Int,
    onValueChange: (Int) -> Unit
): @Composable RowScope.() -> Unit = {
    val countRes = if (isProducts) R.plurals.products else R.plurals.stores
    val count = countSupplier()
    Text(
        text = "${
            platformCurrentResources()
                .getQuantityString(countRes, count)
        } (${countSupplier()})",
        color = MaterialTheme.colorScheme.f,
        fontWeight = FontWeight.i,
        style = MaterialTheme.typography.h
    )
    Spacer(modifier = Modifier.weight(1f))
    ColumnSurface(
        Modifier.background(Color.d, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp),
        0
    ) {
        // The weight(1f) spacer before this surface takes all leftover row width, so the badge
        // always sits at the row's end edge.
        SelectionContent(isProducts, onValueChange, 2)
    }
}
