package d4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Row content: kind 1 is the label and amount of an amount button, on the primary colour. */
class s_2(private val amount: Double, private val label: String?, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val content: @Composable () -> Unit = {
                    with(scope) {
                        Text(label ?: "", modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimary)
                        Text(amount.toString(), color = MaterialTheme.colorScheme.onPrimary)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
