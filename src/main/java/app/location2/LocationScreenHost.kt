package app.location2

import androidx.compose.runtime.Composable
import app.screens.ActivityProvider
import app.ui.theme2.AppTheme

@Composable
fun LocationScreenHost(index: Int, screen: LocationFragment) {
    // Index 0 renders the content directly. Any other index wraps the same call in AppTheme with
    // dynamic color, recursing exactly once.
    when (index) {
        0 -> {
            ActivityProvider(
                activity = screen.activity()!!,
                viewModel = screen.viewModelDelegate.value,
                onErrorDismiss = { screen.hideLoading() },
                onDetectLocation = { screen.detectCountry() })
        }

        else -> {
            AppTheme(dynamicColor = true) {
                LocationScreenHost(0, screen)
            }
        }
    }
}
