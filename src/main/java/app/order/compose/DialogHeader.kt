package app.order.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A dialog's or screen's title row: a back arrow that runs [onBack], then [title]. */
@Composable
fun DialogHeader(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, Modifier.size(24.dp).clickable(onClick = onBack))
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A label row: [text] in [style] and [color] (packed), [horizontal] and [vertical] padding; a tap
 * runs [onClick]. [selected], [badge] and [icon] are not drawn.
 */
@Composable
fun ActionRowLabel(text: String, horizontal: Dp, vertical: Dp, style: TextStyle, color: Long, selected: Boolean, badge: Int, icon: Any?, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal, vertical)) {
        Text(text, color = Color(color.toULong()), style = style)
    }
}
