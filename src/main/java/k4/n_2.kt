package k4

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils
import app.collectors.MarketplaceViewModel
import app.nav.v_2

/** The restart block of SharedUtils.cartScreen. */
class n_2(
    private val id: Int,
    private val enabled: Boolean,
    private val viewModel: MarketplaceViewModel,
    private val navController: v_2,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.cartScreen(id, enabled, viewModel, navController, composer, W.e_2.P(changed or 1))
    }
}
