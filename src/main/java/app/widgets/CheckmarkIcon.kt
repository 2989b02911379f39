package app.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quanebex.gasable.R

/** The row's trailing [detail] text, then an arrow described by [description] that runs [onClick]. */
@Composable
fun checkmarkIcon(description: String, detail: String, onClick: () -> Unit, color: Color) {
    if (detail.isNotEmpty()) Text(detail, color = color)
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.arrow_right), contentDescription = description, tint = color)
    }
}
