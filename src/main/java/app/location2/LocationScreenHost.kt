package app.location2

import androidx.compose.runtime.Composable
import app.screens.ActivityProvider
import app.ui.theme2.ApplyTheme as AppTheme

@Composable
fun LocationScreenHost(index: Int, screen: LocationFragment) {
    // Index 0 renders the content directly. Any other index wraps the same call in AppTheme with
    // the dark bar colour, recursing exactly once.
    when (index) {
        0 -> {
            ActivityProvider(
                activity = screen.baseActivity()!!,
                viewModel = screen.viewModelDelegate.value,
                onErrorDismiss = { screen.dismissLoading() },
                onDetectLocation = { screen.baseActivity()?.detectCountry() },
                screen = screen)
        }

        else -> {
            AppTheme(useDarkColor = true) {
                LocationScreenHost(0, screen)
            }
        }
    }
}
