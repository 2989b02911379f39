/*
 * Draws a header row with a title and a text block on the left and an icon button on the right,
 * all inside the caller's composer. The text comes from calling the description lambda at each
 * composition.
 */
package d4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Content of AppUtils.CloseIconButton: a title and the text its provider gives, beside the icon
 * button (with its top and bottom padding) that runs onClick.
 */
class x_2(
    private val top: Float,
    private val bottom: Float,
    private val icon: Int?,
    private val onClick: () -> Unit,
    private val title: String?,
    private val description: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the text column all the width the icon button does not use, so
                // long text wraps before the button.
                Column(Modifier.weight(1f)) {
                    if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
                    @Suppress("UNCHECKED_CAST")
                    val text = (description as () -> Any?).invoke()
                    if (text is CharSequence) Text(text.toString(), style = MaterialTheme.typography.bodyMedium)
                }
                // The padding values are read as dp, so a top of 4f becomes 4.dp above the button.
                IconButton(onClick = onClick, modifier = Modifier.padding(top = top.dp, bottom = bottom.dp)) {
                    // With a null icon the button stays in place and still runs onClick, but shows
                    // nothing.
                    if (icon != null) Icon(painterResource(icon), contentDescription = null)
                }
            }
        }
        // Calls the content with the given composer and a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
