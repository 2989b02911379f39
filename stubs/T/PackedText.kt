// Stand-in: material3's Text in the form the app's compiled calls use, its colour packed in a Long.
package T

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, color: Long, style: TextStyle) =
    androidx.compose.material3.Text(text, color = Color(color.toULong()), style = style)
