package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.checkout2.MenuActions
import com.quanebex.gasable.home.HomeActivity

/**
 * The side menu that the home's account bar opens: its header (ComposeSwitchLambda case 2: the
 * profile and balance links and the user's card) and its rows (case 0: notifications, wallet,
 * promo code, sensors, support, invite, language and the version). Every tap is an
 * AccountMenuEvent that [handleEvent] carries out; the promo code row shows the promo code dialog.
 */
@Composable
fun SideMenu(activity: HomeActivity) {
    val uiState = activity.uiState
    val menuActions = remember(activity) { MenuActions(activity) }
    val showDialog = remember { mutableStateOf(false) }
    val onNavigate: (Any?) -> Unit = remember(activity) {
        { event ->
            handleEvent(event as AccountMenuEvent, activity, menuActions,
                { activity.homeViewModel.userRepository.loadUserDetails() }, showDialog)
        }
    }
    if (showDialog.value) {
        LaunchedEffect(Unit) {
            showDialog.value = false
            menuActions.showPromoCode()
        }
    }
    Box(Modifier.fillMaxWidth()) {
        ComposeSwitchLambda(onNavigate, { uiState.userName.value }, uiState, {}, {}, 2)(this, currentComposer, 0)
    }
    ComposeSwitchLambda(onNavigate, uiState.appVersion, uiState.isLoggedIn, uiState.isGuest, uiState.language, 0)(null, currentComposer, 0)
}
