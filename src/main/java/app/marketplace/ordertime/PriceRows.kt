package app.marketplace.ordertime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [content] at the end of the row, taking the width left. */
@Composable
fun RowScope.TrailingRow(content: @Composable RowScope.() -> Unit) {
    Row(Modifier.weight(1f), Arrangement.End, Alignment.CenterVertically, content)
}

/** [content] in a small card, as a row. */
@Composable
fun TrailingCardRow(content: @Composable RowScope.() -> Unit) {
    Card(shape = RoundedCornerShape(8.dp)) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}

/** A price and its currency: 10.0 SAR. */
@Composable
fun PriceLabel(price: Double, currency: String?) {
    Text("$price ${currency.orEmpty()}", style = MaterialTheme.typography.labelLarge)
}
