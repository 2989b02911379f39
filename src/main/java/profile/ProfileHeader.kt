package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/** The signed-in user's summary, drawn in the caller's composer. */
object ProfileHeader {
    /**
     * [title] over [subtitle], one line each; a tap runs [onClick]. Bit 8 of [defaults] leaves the
     * modifier empty and bit 16 the subtitle in the theme's secondary colour.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        subtitleColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val header: @Composable () -> Unit = {
            Column((if (defaults and 8 != 0) Modifier else modifier ?: Modifier).clickable(onClick = onClick)) {
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
                Text(
                    subtitle,
                    maxLines = 1,
                    color = if (defaults and 16 != 0) MaterialTheme.colorScheme.secondary else Color(subtitleColor.toULong()),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
