/*
 * Shows a single review card through reviewItem, which is imported under the name ReviewCard.
 */
package app.ui.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.order.compose.reviewItem as ReviewCard
import com.quanebex.core.model.products.Review

object ReviewItemContent {
    @Composable
    operator fun invoke(review: Review){
        // The card gets 16 dp of padding both vertically and horizontally.
        ReviewCard(
            review,
            PaddingValues(vertical = 16.dp, horizontal =  16.dp),
        )
    }
}
