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
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
