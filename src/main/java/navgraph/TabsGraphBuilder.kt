package navgraph

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import com.quanebex.gasable.devices.SmartDevicesActivity
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.sidemenu.ProfileActivity
import app.collectors.MarketplaceViewModel
import app.home2.HomeScreen
import app.nav.NavController
import app.util.AppUtils
import tabs.TabsViewModel

/**
 * Kind 1: the graph of the home tabs' inner NavHost. The "home_screen" tab shows the home screen;
 * the "orders_screen" tab shows the order tabs (active, recurring, history), opened at orderTab; the
 * bottom bar's other tabs open the smart devices, the wallet and the profile.
 */
@Suppress("UNCHECKED_CAST")
class TabsGraphBuilder(
    private val viewModel: TabsViewModel,
    private val rootNavController: NavController,
    private val mpViewModel: MarketplaceViewModel,
    private val orderTab: String,
    private val cartOrder: Function0<*>,
    private val innerNavController: NavController,
    private val kind: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("home_screen") {
            HomeScreen(viewModel, rootNavController)
        }
        builder.composable("orders_screen") {
            AppUtils.OrderTabsScreen(orderTab, cartOrder as () -> Any?, rootNavController, currentComposer, 0)
        }
        builder.activity(X3.h_2.d.a) { activityClass = SmartDevicesActivity::class }
        builder.activity(X3.f_2.d.a) { activityClass = WalletActivity::class }
        builder.activity(X3.d_2.d.a) { activityClass = ProfileActivity::class }
    }
}
