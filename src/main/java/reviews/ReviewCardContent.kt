/*
 * Fills a review card's column with the product title as a tap target, a star row drawn from the
 * review's rating and the review text when there is any. It runs inside composer.render with the
 * caller's ColumnScope, so the three items stack vertically in the caller's column.
 */
package reviews

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.UiHelpers
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.products.ProductReview
import runtime.render

/** Kind 1: the body of a review card: the product title, the stars and the text; a tap opens it. */
@Suppress("UNCHECKED_CAST")
class ReviewCardContent(
    private val product: Product2,
    private val review: ProductReview,
    private val onClick: Function1<*, *>,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.render {
            // The untyped handler is cast once so the title's click can pass this card's review to
            // it; only the title is clickable.
            val onOpen = onClick as (ProductReview) -> Unit
            Text(
                product.title,
                Modifier.fillMaxWidth().clickable { onOpen(review) },
                style = MaterialTheme.typography.titleSmall
            )
            // The rating is converted to Double for RatingStars, and the other arguments are
            // fixed, so every card draws its stars the same way.
            UiHelpers.RatingStars(Modifier, review.rating.toDouble(), 5, 0L, false, 0L, 28f, currentComposer, 0, 24)
            // An empty review text adds no Text, so a rating-only review ends at the stars.
            if (review.content.isNotEmpty()) Text(review.content, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
