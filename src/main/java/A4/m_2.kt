package A4

import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.Day

/**
 * Content lambdas, selected by [kind]. Kind 9: the chosen day in the day details card, its label
 * over its date. Kinds 11 and 12: a row of choices, each a chip, marked while chosen; a tap hands
 * it to onSelect (11: the choices, then the chosen ones; 12: the chosen ones, then the choices).
 */
class m_2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: (Any?) -> Unit,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (Any?, Composer, Int) -> Unit {

    constructor(day: Day, days: h0.t_2, uiEvents: (Any?) -> Unit, kind: Int) : this(day, days, uiEvents, kind, Unit)

    constructor(first: List<*>, second: List<*>, onSelect: (Any?) -> Unit, kind: Int) : this(first, second, onSelect, kind, Unit)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            9 -> {
                {
                    val day = first as Day
                    Text(day.label, style = MaterialTheme.typography.titleMedium)
                    Text(day.date, style = MaterialTheme.typography.bodyMedium)
                }
            }
            11, 12 -> {
                {
                    val choices = (if (kind == 11) first else second) as List<*>
                    val chosen = (if (kind == 11) second else first) as List<*>
                    for (choice in choices) {
                        FilterChip(choice in chosen, { third(choice) }, { Text(choice.toString()) })
                    }
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
