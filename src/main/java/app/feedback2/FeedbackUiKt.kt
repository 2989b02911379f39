/*
 * Builds the feedback UI: the five rating options, a selectable option chip, a rating card and a
 * dialog that lists reasons. FeedbackDialog collects the reasons flow into state and renders it
 * through FeedbackReasonList. Taps go through FeedbackInputCallback instances that share the
 * dialog's remembered state, so one tap updates selectedOption, inputText and the field's
 * visibility together. The button labelled R.string.rate sends inputText and the typed text to
 * onDone, and the R.string.rate_us_later button calls onSkip.
 */
@file:JvmName("FeedbackUiKt")

package app.feedback2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.gasable.R
import components.ContentColumn
import kotlinx.coroutines.flow.Flow
import theme.SelectedBorderColor
import theme.UnselectedBorderColor

/**
 * Ordered from worst (id 1) to best (id 5); each id pairs a title string with its image.
 */
val feedbackOptions = listOf(
    FeedbackOption(
        id = 1,
        title = R.string.feedback_terrible,
        imageRes = R.drawable.feedback_terrible,
    ),
    FeedbackOption(
        id = 2,
        title = R.string.feedback_bad,
        imageRes = R.drawable.feedback_bad,
    ),
    FeedbackOption(
        id = 3,
        title = R.string.feedback_fine,
        imageRes = R.drawable.feedback_fine,
    ),
    FeedbackOption(
        id = 4,
        title = R.string.feedback_good,
        imageRes = R.drawable.feedback_good,
    ),
    FeedbackOption(
        id = 5,
        title = R.string.feedback_excellent,
        imageRes = R.drawable.feedback_excellent,
    )
)

@Composable
fun OptionButton(selected: Boolean, label: String, onClick: () -> Unit) {
    // Only the border colour shows selection; the card itself stays white.
    Card(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, if (selected) SelectedBorderColor else UnselectedBorderColor)
    ) {
        Text(text = label)
    }
}

@Composable
fun FeedbackDialog(
    title: String,
    reasonsFlow: Flow<ApiStatus<*>>,
    onSkip: () -> Unit,
    onDone: (String, String) -> Unit
) {
    // Starts as Loading, so the reason list draws nothing until the flow emits a Success.
    val reasonsState = reasonsFlow.collectAsState(initial = ApiStatus.Loading)
    val selectedOption = remember { mutableStateOf<String?>(null) }
    val isInputVisible = remember { mutableStateOf(false) }
    val inputText = remember { mutableStateOf("") }
    // Holds the free text typed into the field below the reasons; it becomes onDone's second
    // argument.
    val selected = remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ) {
        ContentColumn(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title)
            Text(text = stringResource(id = R.string.feedback_order))
            // The lambda yields a list only for a Success whose data is a List. Loading, Error or
            // any other data give null, and the unchecked element cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            FeedbackReasonList(
                reasons = { (reasonsState.value as? ApiStatus.Success)?.data as? List<String> },
                onSkip = onSkip,
                onDone = FeedbackInputCallback(selectedOption, inputText, isInputVisible, 0),
                onSelect = FeedbackInputCallback(selectedOption, inputText, isInputVisible, 1),
            )
            // Becomes true when a reason is tapped (the kind 1 callback) and false through the
            // kind 0 callback.
            if (isInputVisible.value) {
                OutlinedTextField(
                    value = selected.value,
                    onValueChange = { selected.value = it },
                )
            }
            TextButton(onClick = onSkip) {
                Text(text = stringResource(id = R.string.rate_us_later))
            }
            // Reads the state when clicked, so it sends the latest values rather than the ones
            // captured during composition.
            Button(onClick = { onDone(inputText.value, selected.value) }) {
                Text(text = stringResource(id = R.string.rate))
            }
        }
    }
}

@Composable
fun FeedbackCard(onClick: () -> FeedbackOption, onSelect: (FeedbackOption) -> Unit) {
    // Here onClick only supplies the option to draw; the tap handler is onSelect, which gets that
    // option when the image is tapped.
    val option = onClick()
    ContentColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = option.imageRes),
            contentDescription = null,
            modifier = Modifier.clickable { onSelect(option) }
        )
        Text(text = stringResource(id = option.title))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackReasonList(reasons: () -> List<String>?, onSkip: () -> Unit, onDone: (String) -> Unit, onSelect: (String) -> Unit) {
    // Nothing is shown while there is no list yet
    val reasonList = reasons() ?: return
    // heightIn caps the wrapped rows at 120dp, and spacedBy(8.dp) puts the gaps between chips in
    // both directions.
    FlowRow(
        modifier = Modifier
            .padding(2.dp)
            .heightIn(max = 120.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (option in reasonList) {
            // Each chip is drawn unselected, and a tap passes its label to onSelect.
            OptionButton(selected = false, label = option, onClick = { onSelect(option) })
        }
    }
}
