package A4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.marketplace.ordertime.ScrollToDayEffect
import app.ui.content.ResultHandler
import com.quanebex.core.model.orders.Day

/**
 * Content lambdas, selected by [kind]. Kind 9: the day list of the day details card, a row of
 * day chips scrolled to the chosen day; a tap hands the day to onSelect. Kinds 11 and 12: a row
 * of choices, each a chip, marked while chosen; a tap hands it to onSelect (11: the choices, then
 * the chosen ones; 12: the chosen ones, then the choices).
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
                    @Suppress("UNCHECKED_CAST")
                    val days = second as SnapshotStateList<Day>
                    val listState = rememberLazyListState()
                    // The chosen day is scrolled into view.
                    LaunchedEffect(day) { ScrollToDayEffect(days, listState, day) }
                    @Suppress("UNCHECKED_CAST")
                    // The card sizes itself to its content's intrinsic height, which a lazy row can't
                    // give: the row is one chip (with its touch target) high.
                    LazyRow(
                        Modifier.height(48.dp), listState, horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = ResultHandler(days, day, third, 6) as LazyListScope.() -> Unit
                    )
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
