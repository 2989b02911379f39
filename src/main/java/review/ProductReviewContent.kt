/*
 * Draws one product-review card: CardContent places the product image and then a column weighted
 * to the rest of the row, and that column calls Content to stack the title, an optional
 * description, rating stars and a rate-now label. Content is an extension on ColumnContainerScope,
 * so it can run only inside such a scope, which MyColumn's block supplies here. Colors and text
 * styles are read from composition locals on each composition rather than stored.
 */
package review

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.products.ProductReview
import com.quanebex.gasable.R
import app.loader.MyColumn
import comparisons.ComparisonsKt.s
import layout.ColumnContainerScope
import layout.RowContentScope
import layout.weight
import resources.StringResources
import theme.ColorSchemeLocal
import theme.TextComposables
import theme.TypographyLocal
import theme.accentColor
import theme.bodyColor
import theme.bodyStyle
import theme.headingColor
import theme.headingStyle
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.analytics.UiHelpers

class ProductReviewContent(
    val product: Product2,
    val review: ProductReview,
) {
    @Composable
    fun ColumnContainerScope.Content() {

        // Read once and reused for both the description and the rate-now text.
        val textColor = ColorSchemeLocal.local.current.bodyColor
        val title = product.title
        val headingStyle = TypographyLocal.local.current.headingStyle
        TextComposables.StyledText(
            text = title,
            color = ColorSchemeLocal.local.current.headingColor,
            overflow = 2,
            maxLines = 2,
            style = headingStyle,
        )
        // An empty description emits nothing, so no blank line appears under the title.
        if (product.description.isNotEmpty())
            TextComposables.StyledText(
                text = product.description,
                color = textColor,
                overflow = 2,
                maxLines = 1,
                style = TypographyLocal.local.current.bodyStyle,
            )
        // Shows 0.0 when review.review is null or its rating is null.
        UiHelpers.RatingStars(
            rating = review.review?.rating ?: 0.0,
            color = ColorSchemeLocal.local.current.accentColor,
        )
        val rateNow = StringResources.getString(R.string.product_rate_now)
        TextComposables.StyledText(
            text = rateNow,
            color = textColor,
            style = TypographyLocal.local.current.bodyStyle,
        )
    }

    @Composable
    fun RowContentScope.CardContent() {
        val image = product.image
        val title = product.title
        val modifier = ModifierCompanion
        s(
            url = image,
            modifier = modifier
                .l(90)
                .c(1.0f),
            contentDescription = title,
        )
        MyColumn(this.weight(modifier, 1.0f, true), 8) {
            Content()
        }
    }
}
