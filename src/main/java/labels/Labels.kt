package labels

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.station.ui.IconLabelRow

/** The app's labels in their compiled form. */
object Labels {
    /**
     * A row of an optional drawable [icon] and [text] in [color], read in the caller's composer;
     * bit 1 of [defaults] takes no icon.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconLabel(text: String, icon: Int?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val content = IconLabelRow(if (defaults and 2 != 0) null else icon, text, color)
        val row: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) { content.invoke(this, currentComposer, 0) }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
