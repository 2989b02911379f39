/*
 * Wraps a header and a body in one Material card tinted with the given colour, stacking them top
 * to bottom.
 */
package containers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A card of [containerColor] holding [header] above [content]. */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    containerColor: Color,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(modifier, colors = CardDefaults.cardColors(containerColor = containerColor)) {
        Column {
            // The header always comes first, with no spacing added between it and the content.
            header()
            content()
        }
    }
}
