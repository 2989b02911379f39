package ratingbar

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.UiHelpers

/** Re-runs UiHelpers.RatingStars with the arguments of its last run. */
class RatingStarsRestarter(
    private val modifier: Modifier,
    private val rating: Double,
    private val maxStars: Int,
    private val color: Long,
    private val showValue: Boolean,
    private val textColor: Long,
    private val size: Float,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.RatingStars(modifier, rating, maxStars, color, showValue, textColor, size, composer, W.e_2.P(changed or 1), defaults)
    }
}
