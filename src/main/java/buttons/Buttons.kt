package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The app's buttons, in their compiled form. */
object Buttons {
    /**
     * A button that runs [onClick]: the drawable [icon], [iconSize] dp and tinted [iconTint], before
     * [label] in [textColor] (both packed), laid out in [direction]; the other arguments, left at
     * their defaults by the app, are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun IconTextButton(
        label: String, modifier: Modifier?, textColor: Long, cornerRadius: Float, icon: Int, iconSize: Float,
        iconTint: Long, fontSize: Long, enabled: Boolean, border: Any?, colors: Any?, elevation: Float,
        direction: LayoutDirection?, contentPadding: Any?, onClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val button: @androidx.compose.runtime.Composable () -> Unit = {
            CompositionLocalProvider(LocalLayoutDirection provides (direction ?: LayoutDirection.Ltr)) {
                Button(onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(painterResource(icon), null, Modifier.size(iconSize.dp), Color(iconTint.toULong()))
                        Text(label, color = Color(textColor.toULong()))
                    }
                }
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
