// Stand-in: Compose foundation's ColumnScope and RowScope under the names the app uses, and RowScope's weight in its called form.
package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** The scope of a column's content. */
typealias ColumnContainerScope = ColumnScope

/** The scope of a row's content. */
typealias RowContentScope = RowScope

/** [modifier] taking [weight] of the row's width. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
