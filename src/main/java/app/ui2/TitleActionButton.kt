package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.render
import textstyle.TextAlignment

/** A text button showing [title] in [color] (a packed colour), aligned by [textAlign]; [icon] is not drawn. */
fun TitleActionButton(title: String, icon: Any?, textAlign: Int, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.render {
        TextButton(onClick = onClick) { Text(title, color = Color(color.toULong()), textAlign = TextAlignment(textAlign)) }
    }
}
