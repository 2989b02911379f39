package d4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.marketplace.ordertime.ServiceRowContent

/** Row content, ServiceRowContent of [kind] (1: an amount button's "now" with its amount and currency). */
class s_2(private val amount: Double, private val label: String?, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { with(scope) { ServiceRowContent(kind, amount, label) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
