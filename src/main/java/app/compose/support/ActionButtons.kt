package app.compose.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The app's filled button: [text] in [contentColor] on [color], with the drawable [icon] after it
 * when given; while [isLoading] a progress indicator replaces the content and the button is off.
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    icon: Int? = null,
    contentColor: Color,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColor)
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text)
                if (icon != null) Icon(painterResource(icon), contentDescription = null)
            }
        }
    }
}

/** The app's round icon button: the drawable [iconRes]; a tap runs [onClick]. */
@Composable
fun IconActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, iconRes: Int) {
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(iconRes), contentDescription = null)
    }
}
