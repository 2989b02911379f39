/*
 * Asks the repository for recurring time slots from today's date, using the draft's products and
 * the type code and day ids stored by RecurringEventHandler. Every emitted value is passed to a
 * SubmitAction. Because invoke suspends until the flow completes, callers run it inside a
 * coroutine.
 */
package app.orders.recurring

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cart.OrderManager as OrderDraft
import app.submit.SubmitAction
import app.timeslots.NewTimeSlotsRepository
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.lib.components.base.BaseActivity
import W.j0_2
import kotlin.jvm.internal.Ref

class RecurringOrderSubmitter(
    private val draft: OrderDraft,
    private val recurringDays: Ref.ObjectRef<List<String>>,
    private val repository: NewTimeSlotsRepository,
    private val recurringOrderType: MutableIntState,
    private val weekDays: SnapshotStateList<WeekDay>,
    private val activityAwareActivity: BaseActivity,
    private val frequencyState: MutableState<Frequency>,
    private val cartRepository: j0_2
) {

    suspend operator fun invoke() {
        val products = draft.getProducts(true)
        val dateOfNow = Day.getDateOfNow()
        // The holders are read when invoke runs, not at construction, so they reflect the
        // handler's latest writes.
        repository.getRecurringTimeSlots(
            date = dateOfNow,
            type = recurringOrderType.intValue,
            products = products,
            days = recurringDays.element
        ).collect(
            SubmitAction(
                2,
                weekDays,
                activityAwareActivity,
                frequencyState,
                cartRepository
            )
        )
    }
}
