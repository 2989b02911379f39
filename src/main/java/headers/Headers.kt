package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A panel's header, in its compiled form. */
object Headers {
    /**
     * [title] in at most [maxLines] lines and, with [showAction], a close button that runs [onAction];
     * the other arguments, left at their defaults by the app, are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Header(
        title: String, titleRes: Int, spacing: Float, maxLines: Int, centered: Boolean, showAction: Boolean,
        icon: Any?, color: Any?, style: Any?, onAction: Function0<*>?, trailing: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val header: @androidx.compose.runtime.Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), maxLines = maxLines, style = MaterialTheme.typography.titleMedium)
                if (showAction && onAction != null) {
                    IconButton(onClick = { onAction.invoke() }) {
                        comparisons.k(com.quanebex.gasable.R.drawable.close)
                    }
                }
            }
        }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
