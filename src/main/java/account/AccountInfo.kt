package account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The account bar's details, drawn in the caller's composer. */
object AccountInfo {
    /** The account's [title] (the user's name) over its [subtitle] (the balance). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun details(title: () -> String, subtitle: () -> String, composer: Composer, changed: Int) {
        val details: @Composable () -> Unit = {
            Column {
                Text(title(), style = MaterialTheme.typography.titleSmall)
                Text(subtitle(), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        (details as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
