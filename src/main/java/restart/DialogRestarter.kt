/*
 * Re-invokes the review dialog composable with the loading check, review and callbacks captured
 * when this block was built, so each later restart redraws it from the same arguments.
 */
package restart

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers
import com.quanebex.core.model.products.ProductReview

/** Re-runs UiHelpers.DialogHelper with the arguments of its first run. */
class DialogRestarter(
    private val isLoading: Function0<*>,
    private val productReview: ProductReview,
    private val onSubmit: Function2<*, *, *>,
    private val onClose: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored changed value gets bit 1 set (6 becomes 7) and
        // goes through W.e_2.P.
        UiHelpers.DialogHelper(isLoading, productReview, onSubmit, onClose, composer, W.e_2.P(changed or 1))
    }
}
