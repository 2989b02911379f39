package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import runtime.render

/**
 * The side menu's rows in their compiled form, run in the caller's composer.
 */
object AccountRows {

    /** One menu row, an [AccountIconRow] that runs [onClick] when tapped; bit 2 of [defaults] leaves the value out. */
    @JvmStatic
    fun DetailRow(icon: Int, label: Int, value: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        composer.render {
            Box(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                AccountIconRow(icon, label, if (defaults and 4 != 0) null else value) { onClick.invoke() }
            }
        }
    }

    /** The line under the menu, such as the app version; null shows an empty line. */
    @JvmStatic
    fun FooterText(text: String?, composer: Composer, changed: Int) {
        composer.render {
            Text(
                text = text.orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
