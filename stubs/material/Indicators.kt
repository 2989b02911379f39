// Stand-in: material3's HorizontalDivider under the name the app uses, in its compiled form: the
// thickness comes in dp, the colour packed, and bits 1 and 2 of [defaults] pick the default modifier
// and thickness.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Indicators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun progress(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else thickness.dp,
                color = Color(color.toULong())
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
