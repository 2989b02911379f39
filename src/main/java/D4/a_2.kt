/*
 * Rebuilds one of two composables from four untyped values, with Compose supplying the composer.
 * The header flag is set by whichever constructor was used. It picks RecurringOrderHeader or
 * SharedUtils.orderScreen. invoke then casts each stored value back to that callee's parameter
 * type.
 */
package D4

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.lib.components.base.BaseActivity
import orders.OrderViewModel

/** Restart blocks: of SharedUtils.orderScreen, and of RecurringOrderHeader. */
class a_2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val header: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * This is the order screen form. header is false, so invoke calls SharedUtils.orderScreen with
     * the activity, view model and two callbacks.
     */
    constructor(activity: BaseActivity, viewModel: OrderViewModel, onBack: Function0<*>, onFinish: Function0<*>, changed: Int) :
        this(activity, viewModel, onBack, onFinish, changed, false)

    /**
     * This is the header form. header is true, and the order and three callbacks are stored in the
     * same untyped slots.
     */
    constructor(
        order: RecurringOrder,
        onClose: () -> Unit,
        onEdit: (RecurringOrder) -> Unit,
        onOptionsMenu: () -> Unit,
        changed: Int
    ) : this(order, onClose, onEdit, onOptionsMenu, changed, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // The flags come from changed, captured at construction, with its lowest bit forced on.
        // They do not come from the force argument.
        val flags = W.e_2.P(changed or 1)
        if (header) {
            app.ui6.RecurringOrderHeader(
                first as RecurringOrder, second as () -> Unit, third as (RecurringOrder) -> Unit, fourth as () -> Unit,
                composer, flags
            )
        } else {
            SharedUtils.orderScreen(
                first as BaseActivity, second as OrderViewModel, third as Function0<*>, fourth as Function0<*>, composer, flags
            )
        }
    }
}
