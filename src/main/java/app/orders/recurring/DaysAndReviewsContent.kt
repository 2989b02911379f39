/*
 * Acts as a composable lambda whose scope argument is never read; the constructor fixes both the
 * branch to render and the untyped list it reads, so items must contain only Rating values
 * whenever kind is not 0.
 */
package app.orders.recurring

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.order.compose.RatingStars
import app.ui.theme2.ActiveColorTokens
import com.quanebex.core.model.products.Rating
import com.quanebex.gasable.R
import T.Text
import T.f
import T.i
import T.j
import T.k

// kind 0 lists the selected days; any other kind shows the reviews summary of the ratings.
class DaysAndReviewsContent(
    private val kind: Int,
    private val items: List<*>,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Text(
                    text = stringResource(R.string.selected_days),
                    color = MaterialTheme.colorScheme.j,
                    style = MaterialTheme.typography.k
                )

                // Each item is rendered through its toString, so ["Mon", "Wed"] shows as "Mon,
                // Wed".
                Text(
                    text = items.joinToString(", "),
                    color = MaterialTheme.colorScheme.f,
                    style = MaterialTheme.typography.k
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ratings = items as List<Rating>
                // The total is shared by every row, e.g. counts 3 and 7 give 10 for all five bars.
                val totalReviews = ratings.sumOf { it.count }
                Text(
                    text = stringResource(R.string.product_reviews_count, totalReviews),
                    color = ActiveColorTokens.reviewsCount,
                    style = MaterialTheme.typography.i
                )

                // Always five rows, highest star first.
                for (star in 5 downTo 1) {
                    // Stars missing from the list get a zero-count Rating so every row still
                    // renders; matching uses exact Double equality, so a rating of 4.5 fills no
                    // row.
                    val rating = ratings.firstOrNull {
                        it.rating == star.toDouble()
                    } ?: Rating(star.toDouble(), 0)
                    RatingStars(totalReviews, rating)
                }
            }
        }
    }
}
