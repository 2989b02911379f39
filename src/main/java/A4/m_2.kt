package A4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.Day

/** Kind 9: the chosen day in the day details card, its label over its date. */
class m_2(
    private val day: Day,
    private val days: h0.t_2,
    private val uiEvents: (Any?) -> Unit,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (kind != 9) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            Text(day.label, style = MaterialTheme.typography.titleMedium)
            Text(day.date, style = MaterialTheme.typography.bodyMedium)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
