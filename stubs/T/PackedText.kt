// Stand-in: material3's Text in the form the app's compiled calls use, its colour packed in a Long.
package T

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontStyle: FontStyle? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle
) = androidx.compose.material3.Text(
    text, modifier, color = Color(color.toULong()), fontStyle = fontStyle, overflow = overflow, maxLines = maxLines, style = style
)
