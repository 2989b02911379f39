package B4

import androidx.compose.runtime.Composer

/**
 * Restart block shared by several screens: it calls the screen again with the captured arguments
 * and the caller's changed flags (bit 0 set). [kind] picks the screen.
 */
class a_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = W.e_2.P(changed or 1)
        when (kind) {
            10 -> app.analytics.SharedUtils.productDetailsScreen(
                first as app.collectors.MarketplaceViewModel, second as Function0<*>, third as Function0<*>, composer, flags
            )
            14 -> app.util.AppUtils.OrderTabsScreen(first as String, second as () -> Any?, third as m2.v_2, composer, flags)
            7 -> app.ui6.OrderStatusFilters(first as app.nav.O_2, second as () -> Unit, third as () -> Boolean, composer, flags)
            18 -> app.ui6.OrdersList(
                first as Da.g0_2<*>, second as (com.quanebex.core.model.orders.Order) -> Unit,
                third as (com.quanebex.core.model.orders.Order) -> Unit, composer, flags
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
