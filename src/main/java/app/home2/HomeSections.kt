package app.home2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.ResultMapper
import app.location2.HomeDeliveryRow
import app.location2.LocationFragment
import app.location2.LocationViewModel
import app.orders.OrdersState
import app.payment.ui.ItemContentRenderer
import com.quanebex.core.model.marketplace.Category2
import com.quanebex.core.model.menu.Reward
import com.quanebex.gasable.R
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/** Where the home screen's store categories stand: idle, loaded or failed. */
typealias HomeStoresState = OrdersState

/**
 * The home header: the full header (logo, sign-in, support, profile and the delivery address)
 * while collapsed, and the account bar (close, account details, balance) with the side menu under
 * it while expanded. Back collapses it.
 */
@Composable
fun HomeTopBar(
	isExpanded: Boolean,
	onBack: () -> Unit,
	onExpand: () -> Unit,
	onCollapse: () -> Unit,
	onEvent: (HomeUiEvent) -> Unit
) {
	val activity = LocalContext.current as HomeActivity
	val locationViewModel: LocationViewModel = viewModel(viewModelStoreOwner = activity)
	val uiState = activity.uiState
	BackHandler(isExpanded, onBack)
	val signedIn = !uiState.loggedOut.value
	val title = { uiState.userName.value }
	val subtitle = { uiState.currency.value + " " + uiState.balance.value }
	val header = if (isExpanded) {
		LoginContent({ onCollapse() }, signedIn, title, subtitle, { onEvent(HomeUiEvent.HeaderAction(BalanceEvent)) })
	} else {
		// The header's buttons report 12 sign in, 13 support, 14 profile and 15 the address.
		val onHeaderEvent: (Any?) -> Unit = { code ->
			when (code) {
				12 -> onEvent(HomeUiEvent.HeaderAction(SignInEvent))
				13 -> onEvent(HomeUiEvent.HeaderAction(SupportEvent))
				14 -> onExpand()
				else -> onEvent(HomeUiEvent.SelectAddress)
			}
		}
		LoginContent(1, { locationViewModel.searchText.value }, title, subtitle, onHeaderEvent, signedIn)
	}
	header.invoke(currentComposer, 0)
	if (isExpanded) app.ui.account.SideMenu(activity)
}

/**
 * The rewards of the home screen, from the store view model; a reward opens its dialog. When the
 * store failed to load, a button runs [onRefresh].
 */
@Composable
fun HomeHeaderSection(onRefresh: () -> Unit, onAction: (HomeAction) -> Unit) {
	val activity = LocalContext.current as HomeActivity
	val rewards = activity.homeViewModel.snapshotState
	val openReward = ResultMapper(2) { onAction(it as HomeAction) }
	val storeState by activity.homeViewModel.loadingState.collectAsState()
	if (storeState is OrdersState.Failed) {
		Button(onClick = onRefresh) { Text(stringResource(R.string.retry)) }
	}
	LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
		items(rewards.filterIsInstance<Reward>()) { reward ->
			Text(
				text = reward.name,
				modifier = Modifier.clickable { openReward(reward) }.padding(8.dp),
				style = MaterialTheme.typography.titleSmall
			)
		}
	}
}

/**
 * The store's categories as cards; a category opens its products. A failed load shows its message
 * and a retry.
 */
@Composable
fun HomeStoresSection(stores: Flow<HomeStoresState>, onStoreAction: (Any?) -> Unit) {
	val state by stores.collectAsState(OrdersState.Idle)
	val openCategory = ResultMapper(3) { onStoreAction(it) }
	when (val current = state) {
		OrdersState.Idle -> CircularProgressIndicator(Modifier.padding(16.dp))
		is OrdersState.Failed -> Text(current.message.msg, color = MaterialTheme.colorScheme.error)
		is OrdersState.Loaded -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
			current.categories.filterIsInstance<Category2>().forEach { category ->
				Row(Modifier.fillMaxWidth().clickable { openCategory(category) }) {
					ItemContentRenderer(category, 3).invoke(currentComposer, 0)
				}
			}
		}
	}
}

/**
 * The user's active orders, each opening the orders tab, and a repeat of the last one when the
 * user may repeat it.
 */
@Composable
fun HomeOrdersSection(onOrdersClick: () -> Unit, onOrderAction: (OrderUiEvent) -> Unit) {
	val activity = LocalContext.current as HomeActivity
	val orders = activity.getUserDetails()?.activeOrders.orEmpty()
	orders.forEach { order ->
		Text(
			text = order.orderId,
			modifier = Modifier.fillMaxWidth().clickable(onClick = onOrdersClick).padding(vertical = 8.dp),
			style = MaterialTheme.typography.bodyMedium
		)
	}
	val lastOrder = orders.lastOrNull()
	if (lastOrder != null && activity.uiState.repeatOrderAvailable.value) {
		Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
			LastOrderRowContent(lastOrder, onOrderAction)(this)
		}
	}
}

/** The prompt shown instead of the home while no address is chosen. */
@Composable
fun ColumnScope.HomeNoAddressContent(onSelectAddress: () -> Unit) {
	Column(
		Modifier.fillMaxWidth().padding(16.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.spacedBy(16.dp)
	) {
		Text(stringResource(R.string.select_your_address_please), style = MaterialTheme.typography.titleMedium)
		Button(onClick = onSelectAddress) {
			Text(stringResource(R.string.select_your_address))
		}
	}
}

/**
 * Shows the location picker a moment after the home opens while the user has no address yet.
 */
suspend fun ShowLocationDelayed(viewModel: LocationViewModel, locationDialog: LocationFragment, context: Context) {
	delay(1000L)
	if (!viewModel.isLoading.value && !locationDialog.isAdded) {
		locationDialog.show((context as AppCompatActivity).supportFragmentManager, "locationFragment")
	}
}

/** The header's two slots, drawn in the caller's composer. */
object LoginHeader {
	/** The support entry: the help icon and label, which runs [onClick]. */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun iconAction(onClick: () -> Unit, composer: Composer, changed: Int) {
		val content: @Composable () -> Unit = {
			Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
				SupportRowContent()
			}
		}
		(content as (Composer, Int) -> Unit).invoke(composer, 0)
	}

	/** The delivery address row with [text], which runs [onClick]. */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun titleAction(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
		val content: @Composable () -> Unit = {
			Row(
				Modifier.fillMaxWidth().clickable(onClick = onClick),
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.spacedBy(4.dp)
			) {
				HomeDeliveryRow { text }
			}
		}
		(content as (Composer, Int) -> Unit).invoke(composer, 0)
	}
}

/** The outline the header's shadow is clipped to: the full width, from the top edge down. */
class BottomShadowPath : Function3<Path, Size, LayoutDirection, Unit> {
	override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
		path.lineTo(size.width, 0f)
		path.lineTo(size.width, Float.MAX_VALUE)
		path.lineTo(0f, Float.MAX_VALUE)
	}
}
