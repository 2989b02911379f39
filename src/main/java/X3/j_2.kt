package X3

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * The icon of a bottom bar item, in its tint; the orders item carries a dot while the bar's state
 * (itemAction, the user's having orders) holds.
 */
class j_2(
    private val itemAction: () -> Unit,
    private val item: i,
    private val icon: Painter,
    private val tint: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val marked = item is g_2 && (itemAction as () -> Any?).invoke() == true
            BadgedBox(badge = { if (marked) Badge() }) {
                Icon(icon, null, Modifier.size(24.dp), tint = Color(tint.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
