/*
 * Draws two kinds of button inside the caller's composer: b is a Material3 Button with a text
 * label, and d is a clickable rounded Surface holding an icon beside a label. Both build a
 * composable lambda and run it through its (Composer, Int) form with changed flags 0. Both also
 * turn Long colors into Color by taking the bits as Color's packed value. d sets the layout
 * direction for its row's contents.
 */
package A6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The app's buttons: b a filled text button, d a rounded chip with an icon and a label. */
object a_2 {
    /** A button filled with [containerColor] showing [text]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier, containerColor: Long, elevation: Float, border: Any?, borderWidth: Float,
        borderColor: Long, contentColor: Long, loading: Boolean, textStyle: Any?, icon: Any?, iconSize: Float,
        leading: Any?, trailing: Any?, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Color(ULong) takes the packed value as it is, unlike Color(Long), which reads an ARGB
        // number, so callers must pass a packed Color value.
        val button: @Composable () -> Unit = {
            Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))) {
                Text(text)
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A chip of [containerColor] rounded by [cornerPercent]: the icon [iconRes] and [label] in
     * [contentColor], within [padding], laid out in [layoutDirection]; a tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        label: String, modifier: Modifier, containerColor: Long, fontSize: Long, cornerPercent: Int, contentColor: Long,
        textStyle: Any?, padding: PaddingValues, letterSpacing: Long, elevation: Float, border: Any?,
        layoutDirection: LayoutDirection, iconRes: Int, iconSize: Float, iconTint: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // RoundedCornerShape(Int) reads a percent of the smaller side, so cornerPercent 50 on a
        // 32dp-high chip gives 16dp corners and pill-shaped ends.
        val chip: @Composable () -> Unit = {
            val content = Color(contentColor.toULong())
            Surface(onClick, modifier, shape = RoundedCornerShape(cornerPercent), color = Color(containerColor.toULong())) {
                // Only the Row's contents see layoutDirection, so Rtl puts the icon to the right
                // of the label.
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    // The padding is inside the Surface, so it enlarges the tappable area; the
                    // icon and label sit 4dp apart on one centred line.
                    Row(
                        Modifier.padding(padding),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is fixed at 16dp and tinted with the content color; its null
                        // description leaves the label as the text read by accessibility.
                        Icon(painterResource(iconRes), null, Modifier.size(16.dp), tint = content)
                        Text(label, color = content)
                    }
                }
            }
        }
        (chip as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
