/*
 * Calls UiHelpers.PaymentDialogBinding again with the tab names, callbacks, view models and
 * navigation controllers kept from an earlier call.
 */
package tabsrestart

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers
import app.collectors.MarketplaceViewModel
import app.nav.NavController
import tabs.TabsViewModel

/** Re-runs UiHelpers.PaymentDialogBinding (the tabs host) with the arguments of its first run. */
class TabsRestarter(
    private val tab: String,
    private val orderTab: String,
    private val cartOrder: Function0<*>,
    private val viewModel: TabsViewModel,
    private val mpViewModel: MarketplaceViewModel,
    private val rootNavController: NavController,
    private val innerNavController: NavController,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Passes the stored arguments in PaymentDialogBinding's order, with composer after the two
        // navigation controllers. The stored changed value, with bit 0 set, goes through W.e_2.P.
        UiHelpers.PaymentDialogBinding(tab, orderTab, cartOrder, viewModel, mpViewModel, rootNavController, innerNavController, composer, W.e_2.P(changed or 1))
    }
}
