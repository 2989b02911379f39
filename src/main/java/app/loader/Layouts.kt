package app.loader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A row whose children are aligned by [verticalAlignment]. */
@Composable
fun MyRow(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) {
    Row(modifier, verticalAlignment = verticalAlignment, content = content)
}

/** A column set [padding] off from what comes before it. */
@Composable
fun MyColumn(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier.padding(start = padding), content = content)
}

/** A column whose children are [spacing] dp apart. */
@Composable
fun MyColumn(modifier: Modifier, spacing: Int, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), content = content)
}
