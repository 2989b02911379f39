/*
 * Connects the home screen to its view models and passes everything to HomeScreens. It reads state
 * holders from HomeViewModel and from the location and marketplace view models, which are scoped
 * to the activity. It runs ShowLocationDelayed once on entry and sets the home-visible flag on
 * resume and pause. It also builds one HomeUiEventHandler that receives every screen event.
 */
package app.home2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.collectors.MarketplaceViewModel
import app.home.HomeViewModel
import app.ui.OnLifecycleEvent
import app.location2.LocationFragment as LocationFragmentState
import app.location2.LocationViewModel
import androidx.navigation.NavController as Navigator
import app.reward.ui.RewardDialog as MutableResultState
import com.quanebex.gasable.home.HomeActivity

@Composable
fun HomeScreen(
	viewModel: HomeViewModel,
	navController: Navigator
) {
	val coroutineScope = rememberCoroutineScope()
	val context = LocalContext.current
	// The screen must be hosted in HomeActivity; with any other host, this cast throws.
	val activity: HomeActivity = ((context as AppCompatActivity) as HomeActivity)
	val docPickerDialogState = remember { MutableResultState() }
	val showLocationDelayed = remember { LocationFragmentState() }
	
	// Both view models are scoped to the activity, not to this screen
	val marketplaceViewModel: MarketplaceViewModel = composeViewModel(viewModelStoreOwner = activity)
	val locationViewModel: LocationViewModel = composeViewModel(viewModelStoreOwner = activity)
	
	// Each of these remember calls keeps the holder object it read on first composition, and every
	// later recomposition reads and writes through that same object.
	val lock = remember { viewModel.snapshotState }
	val errorMessage = remember { viewModel.selectedStore }
	val refreshing = remember { locationViewModel.isLoading }
	val areaId = remember { marketplaceViewModel.loadedCount }
	
	// Because the key is Unit, this runs once when the screen enters composition, and its
	// coroutine is cancelled if the screen leaves.
	LaunchedEffect(Unit) {
		ShowLocationDelayed(locationViewModel, showLocationDelayed, context)
	}

	// While the home shows, the socket's order changes reload its order (SocketEventHandler).
	OnLifecycleEvent(Unit, null) { event ->
		if (event == Lifecycle.Event.ON_RESUME) app.reminder.AppFlags.isHomeVisible = true
		if (event == Lifecycle.Event.ON_PAUSE) app.reminder.AppFlags.isHomeVisible = false
	}
	
	HomeScreens(
		viewModel.uiState,
		{ lock.clear() },
		{ locationViewModel.refresh() },
		refreshing.value,
		viewModel.userName,
		{ errorMessage.value = null },
		remember(
			context,
			showLocationDelayed,
			navController,
			docPickerDialogState,
			coroutineScope,
			marketplaceViewModel,
			activity,
			viewModel
		) {
			// The handler is rebuilt only when one of the remember keys changes. refreshing and
			// areaId are not keys, but both are remembered holders that keep the same identity.
			HomeUiEventHandler(
				context,
				docPickerDialogState,
				coroutineScope,
				activity,
				refreshing,
				showLocationDelayed,
				navController,
				areaId,
				marketplaceViewModel,
				viewModel
			)
		}
	)
}
