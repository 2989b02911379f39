package app.order.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader.ColumnSurface
import app.ui.preview.ReviewContentLambda
import com.quanebex.core.model.products.Review
import runtime.render

/**
 * A review in a card (ColumnSurface, as tall as its content, so the text's weight has a height to fill): its
 * header, rating, text and the helpful chip (ReviewContentLambda).
 */
object ReviewCardKt {
    /** Bit 1 of [defaults] takes the default modifier, the full width. */
    @JvmStatic
    fun ReviewCard(review: Review, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composer.render {
        ColumnSurface(if (defaults and 2 != 0 || modifier == null) Modifier.padding(vertical = 4.dp) else modifier) {
            ReviewContentLambda(2, review)(this)
        }
    }
}
