/*
 * Draws a details section: a title row with a close button, then one full-width text per line of
 * the model. Taps are reported to the controller by line position, not by text, so onSelect gets
 * the index within model.lines.
 */
package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import controllers.DetailsController
import models.DetailsModel

/** A details section: its title with a close button ([onBack]), then its lines, each tappable. */
@Composable
fun DetailsContent(model: DetailsModel, onBack: () -> Unit, controller: DetailsController) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The close button comes before the title, so it sits at the start of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            Text(model.title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleMedium)
        }
        // With lines ["Fuel", "Time"], tapping "Time" calls onSelect(1). An empty list leaves only
        // the title row.
        model.lines.forEachIndexed { index, line ->
            Text(
                line,
                Modifier.fillMaxWidth().clickable { controller.onSelect(index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
