/*
 * Confirms a feedback choice by passing the selected option's id and the entered text to onDone.
 * The variants differ only in which option list they read.
 */
package app.feedback

import androidx.compose.runtime.MutableState as f0
import app.feedback2.FeedbackOption
import app.feedback2.FeedbackOption as RatingOption
import app.feedback2.feedbackOptions as ratingOptions

class FeedbackOptionAction(
    private val onDone: Function2<Int, String, Unit>,
    private val selectedState: f0<*>,
    private val textState: f0<*>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Variant 0 reads this package's options, any other the feedback2 ones.
        when (variant) {
            0 -> {
                val options = FeedbackUi.feedbackOptions
                // A selection must be set before this runs, because a null state value makes !!
                // throw NullPointerException. The text state must also hold a String.
                val selected = selectedState.value as FeedbackOption?
                onDone.invoke(selected!!.id, textState.value as String)
            }
            else -> {
                val options = ratingOptions
                val selected = selectedState.value as RatingOption?
                onDone.invoke(selected!!.id, textState.value as String)
            }
        }
    }
}
