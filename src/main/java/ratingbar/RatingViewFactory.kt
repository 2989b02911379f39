package ratingbar

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import android.content.Context
import android.widget.RatingBar
import app.ui.widgets.RatingBarFactory

/** The rating bar view factory of UiHelpers.ListLambda: an app.ui.widgets.RatingBarFactory. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RatingViewFactory(
    stepSize: Float,
    numStars: Int,
    tintColor: Long,
    rating: Double,
    onChange: Function1<*, *>
): (Context) -> RatingBar = RatingBarFactory(stepSize, numStars, tintColor, rating, onChange as (Float) -> Unit)
