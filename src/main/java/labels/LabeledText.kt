package labels

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A rounded label: [text] in [color] and [fontSize] sp on [backgroundColor], outlined by [border]; a tap runs [onClick]. */
@Composable
fun LabeledText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: Float,
    backgroundColor: Color = Color.Transparent,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(50), color = backgroundColor, border = border) {
        Text(text, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), color = color, fontSize = fontSize.sp)
    }
}
