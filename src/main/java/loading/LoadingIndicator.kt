package loading

import androidx.compose.runtime.Composable
import comparisons.ComparisonsKt

/** The app's loading circle in the middle of its space, shown while [isLoading] answers true. */
@Composable
fun LoadingIndicator(isLoading: () -> Boolean) {
    if (isLoading()) {
        ComparisonsKt.l()
    }
}
