/*
 * Builds an interactive RatingBar, and because the class is itself a function from Context to
 * RatingBar, an instance can be handed to code that expects a view factory. Each call creates a
 * new bar in the indicator style, applies step size, star count, tint and the starting rating, and
 * attaches a listener built from onChange.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.RatingBar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class RatingBarFactory(
    private val stepSize: Float,
    private val numStars: Int,
    private val tintColor: Long,
    private val rating: Double,
    private val onChange: (Float) -> Unit,
) : (Context) -> RatingBar {
    override fun invoke(ctx: Context): RatingBar {
        return RatingBar(ctx, null, android.R.attr.ratingBarStyleIndicator).apply {
            this.stepSize = this@RatingBarFactory.stepSize
            this.numStars = this@RatingBarFactory.numStars
            // The indicator style makes the bar read-only by default, so input is switched back on
            // here.
            setIsIndicator(false)
            // BlendModeColorFilter needs API 29, so older devices use the deprecated PorterDuff
            // overload with the same tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressDrawable.colorFilter =
                    BlendModeColorFilter(Color(tintColor.toULong()).toArgb(), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                progressDrawable.setColorFilter(Color(tintColor.toULong()).toArgb(), PorterDuff.Mode.SRC_ATOP)
            }
            this.rating = this@RatingBarFactory.rating.toFloat()
            setOnRatingBarChangeListener(RatingChangeListener(onChange))
        }
    }
}
