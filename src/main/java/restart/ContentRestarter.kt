package restart

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers
import com.quanebex.core.model.products.ProductReview
import orders.OrdersUiState

/**
 * Re-runs a composable of UiHelpers with the arguments of its first run: kind 2 the recurring
 * orders content, kind 16 a review card.
 */
class ContentRestarter(
    private val subject: Any,
    private val changed: Int,
    private val kind: Int,
    private val action: Function<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = W.e_2.P(changed or 1)
        when (kind) {
            2 -> UiHelpers.RecurringOrdersContent(subject as OrdersUiState, action as Function0<*>, composer, flags)
            else -> UiHelpers.ReviewCard(subject as ProductReview, action as Function1<*, *>, composer, flags)
        }
    }
}
