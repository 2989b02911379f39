package app.compose.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** A status line: [text] in [color], aligned by [textAlign], at [fontSize]. */
@Composable
fun StatusText(
    text: String,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Text(text, color = color, textAlign = textAlign, fontSize = fontSize)
}
