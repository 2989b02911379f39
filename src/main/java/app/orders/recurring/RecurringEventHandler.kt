/*
 * Dispatches the recurring-schedule events: loading slots for a frequency, clearing the day
 * selection, picking a slot and cancelling. Loading writes a type code and day ids into the shared
 * holders recurringOrderType and recurringDays. RecurringOrderSubmitter later reads those holders,
 * and slot selection copies them into the order draft. OnLoadTimesForType therefore has to run
 * before OnSelectTimeSlot for the draft to carry the chosen schedule. Submission is started on
 * appScope, so invoke returns before any time slots arrive.
 */
package app.orders.recurring

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import app.cart.OrderManager as OrderDraft
import app.coroutines.AppCoroutineScope
import app.marketplace.ordertime.CancelEvent
import app.marketplace.ordertime.ClearEvent
import app.marketplace.ordertime.OnLoadTimesForType
import app.marketplace.ordertime.OnSelectTimeSlot
import app.marketplace.ordertime.RecurringEvent
import app.timeslots.NewTimeSlotsRepository
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import W.j0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class RecurringEventHandler(
    private val weekDays: SnapshotStateList<WeekDay>,
    private val recurringDays: Ref.ObjectRef<List<String>>,
    private val activityAwareActivity: BaseActivity,
    private val contextState: Context,
    private val body: NavController,
    private val draft: OrderDraft,
    private val recurringOrderType: MutableIntState,
    private val appScope: AppCoroutineScope,
    private val repository: NewTimeSlotsRepository,
    private val frequencyState: MutableState<Frequency>,
    private val cartRepository: j0_2
) : (RecurringEvent) -> Unit {

    override operator fun invoke(event: RecurringEvent) {
        when (event) {
            is OnLoadTimesForType -> {
                when (event.type) {
                    // Daily does not touch recurringDays, which keeps whatever an earlier weekly
                    // or monthly load stored.
                    Frequency.DAILY -> recurringOrderType.intValue = 1
                    Frequency.WEEKLY -> {
                        recurringOrderType.intValue = 2
                        // Weekly ids keep the order in which the days were selected.
                        recurringDays.element = event.days.map { it.id }
                    }

                    Frequency.MONTHLY -> {
                        recurringOrderType.intValue = 3
                        // The ids are Strings, so sorted() orders them lexicographically, e.g.
                        // ["2", "10"] becomes ["10", "2"].
                        recurringDays.element = event.days.map { it.id }.sorted()
                    }
                }

                // Daily needs no days; weekly and monthly need at least one.
                val validSelection = when (event.type) {
                    Frequency.DAILY -> true
                    else            -> event.days.isNotEmpty()
                }

                if (!validSelection) {
                    // Daily never reaches this branch, so the else case means monthly.
                    val resId = when (event.type) {
                        Frequency.WEEKLY -> R.string.please_select_week_days
                        else             -> R.string.please_select_month_days
                    }
                    activityAwareActivity.showMessageText(contextState.getString(resId))
                    // The selection is dropped along with the message, so the user picks again
                    // from empty.
                    weekDays.clear()
                } else {
                    // A new submitter is built for each load; it shares the same holders, so it
                    // sees the values written just above.
                    val submitter = RecurringOrderSubmitter(
                        draft = draft,
                        recurringDays = recurringDays,
                        repository = repository,
                        recurringOrderType = recurringOrderType,
                        weekDays = weekDays,
                        activityAwareActivity = activityAwareActivity,
                        frequencyState = frequencyState,
                        cartRepository = cartRepository
                    )
                    appScope.launch { submitter() }
                }
            }
            is ClearEvent -> {
                weekDays.clear()
            }
            is OnSelectTimeSlot -> {
                val selectedTimeSlot = event.timeSlot.time
                val timeSlotId = event.timeSlot.id
                // The holder values are copied at this moment, so a later load does not change
                // this OrderTime.
                val orderTime = OrderTime(selectedTimeSlot, timeSlotId)
                orderTime.recurringDays = recurringDays.element
                orderTime.recurringType = recurringOrderType.intValue
                orderTime.toString()
                draft.orderTime = orderTime
                // An order that is already recurring keeps its existing recurring type.
                if (!draft.orderType.isRecurring()) draft.orderType = OrderType.NewRecurringOrder
                body.navigate("order_confirm")
            }
            is CancelEvent -> {
                body.popBackStack()
            }
        }
    }
}
