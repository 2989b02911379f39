/*
 * Renders a reward dialog's body in two layers. Kind 1 wraps a full-width Surface with 16 dp
 * rounded corners in MaterialTheme and composes a new kind-0 instance inside it. Kind 0 lays out
 * the reward's logo, its description and a more-info button. Both kinds read the reward from the
 * dialog on every composition, and the button opens the website through the dialog.
 */
package app.reward.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quanebex.gasable.R

/**
 * The content of a [RewardDialog]: with [kind] 1 the themed surface, which holds the kind-0 content:
 * the reward's logo across the full width, its description and a "more info" button that opens
 * the reward's website.
 */
class RewardDialogContent(private val dialog: RewardDialog, private val kind: Int) {

    @Composable
    operator fun invoke() {
        // While the dialog has no reward, neither kind draws anything.
        val reward = dialog.reward ?: return
        when (kind) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                // The logo spans the full width at a fixed height of 150 dp and has no content
                // description.
                AsyncImage(
                    model = reward.logo,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(150.dp)
                )
                Text(
                    text = reward.description,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                OutlinedButton(
                    onClick = {
                        val website = reward.website
                        if (!website.isNullOrEmpty()) {
                            // A null or empty website makes the tap do nothing. Otherwise the
                            // dialog starts an ACTION_VIEW intent for the parsed URI.
                            dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(2.dp, MaterialTheme.colorScheme.outline)
                ) {
                    Text(text = stringResource(id = R.string.more_info))
                }
            }

            else -> MaterialTheme {
                // This branch runs for any kind other than 0. The inner content is always built
                // with kind 0, so a surface is never nested inside another.
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                    RewardDialogContent(dialog, 0)()
                }
            }
        }
    }
}
