package app.checkout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The checkout's outlined field (the promo code, the note): its label, outlined in the primary
 * colour while isSet answers true (a code or a note is set); a tap runs onClick.
 */
object m_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?,
        icon: Any?,
        label: String,
        color: Long,
        textStyle: Any?,
        isSet: () -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val field: @Composable () -> Unit = {
            val set = (isSet as () -> Any?).invoke() == true
            val outline = if (set) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
            OutlinedCard(onClick = onClick, modifier = modifier ?: Modifier, border = BorderStroke(1.dp, outline)) {
                Text(
                    label, Modifier.fillMaxWidth().padding(8.dp),
                    style = MaterialTheme.typography.bodyMedium, color = outline
                )
            }
        }
        (field as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
