/*
 * Draws one review as a card. The index picks a level, and each level builds the next one down by
 * calling a new instance of this class. The untyped scope is cast to the layout receiver that the
 * level needs.
 */
package app.ui.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.loader.MyColumn
import app.layouts.MyRow
import app.order.compose.ReviewerAvatar
import app.ui.components.TextWithIcon
import rating.RatingBar
import theme.AppColors
import com.quanebex.core.model.products.Review
import com.quanebex.gasable.R

// Review card content: 0 is the header row, 1 the column body, anything else the card's column.
class ReviewContentLambda(val  index:Int, val  review: Review) {

    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        // The casts throw ClassCastException if index 0 runs outside a RowScope or index 1 runs
        // outside a ColumnScope.
        when(index) {
            0-> with(scope as RowScope) {
                ReviewerAvatar(review.reviewer)
                // Weight 1 with fill gives the name all the width left after the avatar and the
                // date, so the date sits at the row's end.
                Text(
                    text = review.userName,
                    modifier = Modifier.weight(1f, fill = true),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge,
                )

            Text(
                text = review.createdAt,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium,
            )


            }


            1-> with(scope as ColumnScope) {
                MyRow(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // MyRow's receiver is passed as the scope, and it must be a RowScope for the
                    // index-0 cast to succeed.
                    ReviewContentLambda(0, review)(this)
                }
                RatingBar(rating = review.rating)
                // Weight 1 gives the review text the height left over after the column's other
                // children.
                Text(text = review.content, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium)

                TextWithIcon(
                    text = stringResource(R.string.product_review_helpful),
                    backgroundColor = AppColors.chipBackground,
                    cornerRadius = 30,
                    contentColor = MaterialTheme.colorScheme.secondary,
                    contentPadding = PaddingValues(horizontal = 4.dp),
                    layoutDirection = LayoutDirection.Rtl,
                    icon = R.drawable.helpful,
                )

            }

            else ->{
                MyColumn {
                    // MyColumn's receiver is passed on, and it must be a ColumnScope for the
                    // index-1 cast to succeed.
                    ReviewContentLambda(1, review)(this)
                }
            }
        }


    }

}
