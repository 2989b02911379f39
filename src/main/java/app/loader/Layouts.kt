package app.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A column whose children are [size] apart, aligned by [horizontalAlignment]. */
@Composable
fun MyColumn(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(size), horizontalAlignment = horizontalAlignment, content = content)
}

/** [MyColumn] with its children [spacing] dp apart, the form some callers write. */
@Composable
fun MyColumn(modifier: Modifier = Modifier, spacing: Int, content: @Composable ColumnScope.() -> Unit) =
    MyColumn(modifier, spacing.dp, content = content)

/** [MyColumn] set [padding] off from what comes before it, the form some callers write. */
@Composable
fun MyColumn(padding: Dp, content: @Composable ColumnScope.() -> Unit) =
    MyColumn(Modifier.padding(start = padding), content = content)
