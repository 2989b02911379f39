/*
 * Chooses the Compose content of FeedbackFragment: kind 1 wraps a kind-0 instance in ApplyTheme,
 * and kind 0 shows FeedbackScreen with the fragment's activity-scoped view model.
 */
package app.feedback2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanebex.lib.components.base.BaseActivity
import screens.FeedbackScreen
import app.ui.theme2.ApplyTheme

class FeedbackSheetContent(
    private val kind: Int,
    private val fragment: FeedbackFragment
) {

    // 0: the feedback screen itself; otherwise the screen wrapped in the app theme
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> FeedbackScreen(
                activity = fragment.requireActivity() as BaseActivity,
                viewModel = fragment.viewModelLazy.value,
                onSkip = remember(fragment) { { fragment.dismiss() } },
                onDone = remember(fragment) { { fragment.dismiss() } },
            )

            else -> ApplyTheme(content = { FeedbackSheetContent(0, fragment)() })

        }
    }
}
