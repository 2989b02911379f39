package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

/** The app's filled button: [text] in [textColor] (packed) on [backgroundColor], running [onClick]. */
@Composable
fun AppButton(text: String, modifier: Modifier, textColor: Long, backgroundColor: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = Color(textColor.toULong()))
    ) {
        Text(text)
    }
}

/** The app's text button: [text] on a button [width] dp wide, running [onClick]. */
@Composable
fun TextActionButton(text: String, width: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.width(width.dp)) {
        Text(text)
    }
}
