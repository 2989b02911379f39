package app.feedback2

import androidx.compose.runtime.MutableState

class FeedbackInputCallback(
    private val selectedOption: MutableState<String?>,
    private val inputText: MutableState<String>,
    private val isInputVisible: MutableState<Boolean>,
    private val kind: Int
) : (String) -> Unit {

    // 0: take the value and hide the input; otherwise clear the option and show the input
    override fun invoke(value: String) {
        if (kind == 0) {
            selectedOption.value = value
            inputText.value = value
            isInputVisible.value = false
        } else {
            // Empty rather than null, so a cleared choice differs from the initial null in
            // FeedbackDialog.
            selectedOption.value = ""
            inputText.value = value
            isInputVisible.value = true
        }
    }
}
