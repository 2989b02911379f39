// The app's icon and text composables under the names the app uses (k and o; the app names
// them in kotlin.comparisons, which the Kotlin library itself holds).
package comparisons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

/** The drawable [icon], tinted with [tint]. */
@Composable
fun k(icon: Int, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Icon(painterResource(icon), contentDescription = null, modifier = modifier, tint = tint)
}

/** [text] in [color] and [style]. */
@Composable
fun o(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) {
    Text(text, modifier = modifier, color = color, style = style)
}
