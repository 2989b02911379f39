package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feedback2.FeedbackCard
import app.feedback2.FeedbackDialog
import app.feedback2.FeedbackOption
import app.feedback2.SubmitFeedbackCoroutine
import app.feedback2.feedbackOptions
import com.quanebex.lib.components.base.BaseActivity
import components.ContentColumn
import kotlinx.coroutines.launch
import viewmodel.FeedbackViewModel

/**
 * The order review sheet: the five ratings, then for the chosen one its reasons and a note. Rate
 * sends the review of the view model's selected order; [onDone] runs once it is accepted and
 * [onSkip] when the user skips or sending fails.
 */
@Composable
fun FeedbackScreen(activity: BaseActivity, viewModel: FeedbackViewModel, onSkip: () -> Unit, onDone: () -> Unit) {
    val rating = remember { mutableStateOf<FeedbackOption?>(null) }
    val scope = rememberCoroutineScope()
    ContentColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (option in feedbackOptions) {
                FeedbackCard(onClick = { option }, onSelect = { rating.value = it })
            }
        }
        val selected = rating.value ?: return@ContentColumn
        val reasons = remember(selected) { viewModel.reviewReasons(selected.id) }
        FeedbackDialog(
            title = stringResource(selected.title),
            reasonsFlow = reasons,
            onSkip = onSkip,
            onDone = { reason, note ->
                val orderId = viewModel.selectedOrder.value?.orderId?.toIntOrNull() ?: 0
                // The chosen reason comes first; a typed note follows it on its own line.
                val content = if (note.isBlank()) reason else "$reason\n$note"
                scope.launch {
                    SubmitFeedbackCoroutine(viewModel, orderId, selected.id, content, activity, onSkip, onDone).run()
                }
            }
        )
    }
}
