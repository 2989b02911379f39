package D4

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils
import com.quanebex.lib.components.base.BaseActivity
import orders.OrderViewModel

/** The restart block of SharedUtils.orderScreen. */
class a_2(
    private val activity: BaseActivity,
    private val viewModel: OrderViewModel,
    private val onBack: Function0<*>,
    private val onFinish: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.orderScreen(activity, viewModel, onBack, onFinish, composer, W.e_2.P(changed or 1))
    }
}
