package app.analytics

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import rating.RatingBar
import runtime.render

/** The read-only rating stars the store cards show. */
object RatingViews {
    /**
     * [RatingBar] showing [rating], read-only, in its compiled form (colours packed); bit n of
     * [defaults] takes the default for parameter n.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showRatingStars(
        modifier: Modifier?, rating: Double, count: Int, activeColor: Long, clickable: Boolean, inactiveColor: Long,
        starSize: Float, composer: Composer, changed: Int, defaults: Int
    ) = composer.render {
        RatingBar(
            rating,
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) Color(0xFFFFC107) else Color(activeColor.toULong()),
            if (defaults and 32 != 0) Color(0xFFE0E0E0) else Color(inactiveColor.toULong()),
            if (defaults and 64 != 0) 16.dp else starSize.dp,
            readOnly = true
        )
    }
}
