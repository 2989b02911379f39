package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A row of [content]: app.layouts' MyRow with its defaults. */
@Composable
fun MyRow(content: @Composable RowScope.() -> Unit) = app.layouts.MyRow(content = content)

/**
 * A card of [color] (packed) holding a row of [content], [spacing] apart, padded by [padding]; it
 * takes no taps unless [clickable] (the app's card row then has no action to run).
 */
@Composable
fun MyCardRow(color: Long, padding: PaddingValues, spacing: Dp, clickable: Boolean, content: @Composable RowScope.() -> Unit) {
    app.compose.layouts.MyCardRow(color = Color(color.toULong()), contentPadding = padding, onClick = if (clickable) ({}) else null) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), content = content)
    }
}
