package T4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * The content of a styled label (StyledTextLabel), in a row: the optional caption (a string resource),
 * then the title, in the given colour (packed; the unspecified colour keeps the theme's).
 */
class e_2(private val style: Int?, private val title: String, private val color: Long) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (style != null) Text(stringResource(style), style = MaterialTheme.typography.labelMedium)
            Text(title, color = Color(color.toULong()), style = MaterialTheme.typography.bodyLarge)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
