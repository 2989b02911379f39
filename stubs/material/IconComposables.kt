// Stand-in: material3's Icon for an ImageVector under the name the app uses; the tint comes packed.
package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun icon(imageVector: ImageVector, modifier: Modifier, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(imageVector, null, modifier, Color(tint.toULong())) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
