package app.home2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import app.topbar.HomeTopBarState
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.home.HomeActivity
import state.HomeUiState

/**
 * The home screen's column: the top bar, the header (rewards), the store's categories and the
 * user's orders. Every section event becomes the HomeAction that [onAction] handles; a repeated
 * order becomes RepeatLastOrder and choosing an address ShowLocationEvent. The sections read the
 * user ([uiState], [userDetails]) through the activity's view models.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeScreens(
	uiState: HomeUiState,
	onBack: () -> Unit,
	onRefresh: () -> Unit,
	hasAddress: Boolean,
	userDetails: LiveData<UserDetails?>,
	onOrdersClick: () -> Unit,
	onAction: (HomeAction) -> Unit
) {
	val activity = LocalContext.current as HomeActivity
	val topBarState = remember { HomeTopBarState() }
	// Without an address the prompt stays until the user picks one or chooses to browse.
	val browseWithoutAddress = rememberSaveable { mutableStateOf(false) }
	val onEvent: (HomeUiEvent) -> Unit = remember(onAction) {
		{ event ->
			when (event) {
				HomeUiEvent.SelectAddress -> onAction(ShowLocationEvent)
				is HomeUiEvent.HeaderAction -> onAction(event.action)
				is HomeUiEvent.StoreAction -> (event.action as? HomeAction)?.let(onAction)
				is HomeUiEvent.OrderAction -> (event.event as? OrderUiEvent.Repeat)?.let { onAction(RepeatLastOrder(it.order)) }
				else -> Unit
			}
		}
	}
	Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
		SectionLambda(
			hasAddress,
			onEvent,
			topBarState,
			{
				topBarState.isExpanded.value = false
				onBack()
			},
			browseWithoutAddress,
			onRefresh,
			activity.homeViewModel.loadingState,
			onOrdersClick
		)(this)
	}
}
