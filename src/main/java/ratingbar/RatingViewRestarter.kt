package ratingbar

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.UiHelpers

/** Re-runs UiHelpers.ListLambda (the rating bar view) with the arguments of its last run. */
class RatingViewRestarter(
    private val modifier: Modifier,
    private val rating: Double,
    private val numStars: Int,
    private val stepSize: Float,
    private val color: Long,
    private val onRatingChanged: Function1<*, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ListLambda(modifier, rating, numStars, stepSize, color, onRatingChanged, composer, W.e_2.P(changed or 1))
    }
}
