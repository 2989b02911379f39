/*
 * Packs the arguments of one of six screen or submit calls into a single two-argument callback, so
 * the call can run later with values supplied at that point. Each secondary constructor fixes the
 * kind and stores its arguments into the generic fields in its own order. invoke casts the fields
 * back and passes them to the matching call, so constructor order and casts must change together
 * or a ClassCastException follows.
 */
package app.map.events

import Aa.G_2
import app.cart.CartManager
import app.cart.DependencyHolder
import app.chargers.ChargersScreen
import app.chips.ChipList
import app.feedback.FeedbackSubmitCoroutine
import app.map.DualSlotState
import app.orders.MutableOrderState
import app.products.ProductsScreen
import app.orders.recurring.Frequency
import app.orders.recurring.RecurringEventHandler
import app.slots.slotSection
import app.ui.FastDeliveryBanner
import com.quanebex.core.model.products.ProductReview
import com.quanebex.lib.components.base.BaseActivity
import kotlin.jvm.functions.Function2

class DispatchLambda private constructor(private val _kind: Int, val property: Any?, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val flags: Int, val callback: Any?) : Function2<Any?, Any?, Unit> {

    /**
     * Only kinds 0 and 1 read the layout this constructor builds. Any kind above 4 lands in the
     * else branch, whose casts expect the kind-5 layout.
     */
    constructor(subject: Any?, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit, action: Function<*>, changedFlags: Int, kind: Int
    ) : this(kind, subject, onFirst, onSecond, onThird, onFourth, changedFlags, action)

    constructor(sessionStorage: D.w_2, extraStatus: j0.r, storage: DependencyHolder, onExtraStatusSelected: (Any?) -> Unit, backButtonColorId: Int?, navArgument: e0.d_2?, _updateChangedFlags: Int
    ) : this(4, sessionStorage, extraStatus, storage, backButtonColorId, navArgument, _updateChangedFlags, onExtraStatusSelected)

    /**
     * In this layout flags carries loadingState, not change flags, and it is passed through
     * unchanged.
     */
    constructor(coroutineScope: Fa.c_2, stores: ProductReview, uiState: MutableOrderState, loadingState: Int, activity: BaseActivity, cartViewModel: W.f0<Any?>, navController: m2.v_2
    ) : this(5, coroutineScope, stores, uiState, activity, cartViewModel, loadingState, navController)

    /**
     * Field order differs from call order here: third holds the DependencyHolder and fourth the
     * String, and invoke passes both to ProductsScreen ahead of first and second.
     */
    constructor(handleForgetPassword: CartManager, submitOrderUseCase: DependencyHolder, loginValidator: String, onDeleteOrderConfirmed: () -> Unit, onDismiss: () -> Unit, deleteOrderUseCase: (Any?) -> Unit, navigate: Int
    ) : this(3, handleForgetPassword, onDeleteOrderConfirmed, onDismiss, submitOrderUseCase, loginValidator, navigate, deleteOrderUseCase)

    constructor(onResetPasswordAttempt: () -> Unit, currentLanguage: String, forgotPasswordValidator: () -> Unit, onLoginAttempt: () -> Unit, onForgotPassword: Frequency, loginValidationUseCase: RecurringEventHandler, _updateChangedFlags: Int
    ) : this(2, currentLanguage, onResetPasswordAttempt, forgotPasswordValidator, onLoginAttempt, onForgotPassword, _updateChangedFlags, loginValidationUseCase)

    override fun invoke(p1: Any?, p2: Any?): Unit = when (_kind) {
        // Kinds 0 to 4 read p1 as a W.o_2 and ignore p2. flags has its lowest bit set before use,
        // so 6 becomes 7 and 7 stays 7.
        0 -> ChargersScreen(property as DualSlotState, first as () -> Unit, second as () -> Unit, third as () -> Unit, fourth as () -> Unit, callback as (Any?) -> Unit, p1 as W.o_2, W.e_2.P(flags or 1)).let { Unit }
        1 -> FastDeliveryBanner(property as String, first as () -> Unit, second as () -> Unit, third as () -> Unit, fourth as () -> Unit, callback as () -> Unit, p1 as W.o_2, W.e_2.P(flags or 1)).let { Unit }
        2 -> slotSection(first as () -> Unit, property as String, second as () -> Unit, third as () -> Unit, fourth as Frequency, callback as RecurringEventHandler, p1 as W.o_2, W.e_2.P(flags or 1)).let { Unit }
        3 -> ProductsScreen(property as CartManager, third as DependencyHolder, fourth as String, first as () -> Unit, second as () -> Unit, callback as (Any?) -> Unit, p1 as W.o_2, W.e_2.P(flags or 1)).let { Unit }
        4 -> ChipList(property as D.w_2, first as j0.r, second as DependencyHolder, callback as (Any?) -> Unit, third as Int?, fourth as e0.d_2?, p1 as W.o_2, W.e_2.P(flags or 1)).let { Unit }
        else -> G_2.l(property as Fa.c_2, null, null, FeedbackSubmitCoroutine(first as ProductReview, second as MutableOrderState, flags, p1 as Int, p2 as String, third as BaseActivity, fourth as W.f0<*>, callback as m2.v_2, null), 3).let { Unit }
    }
}
