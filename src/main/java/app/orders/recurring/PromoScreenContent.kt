package app.orders.recurring

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.collectors.MarketplaceViewModel
import app.form.PromoFormState
import app.marketplace.ordertime.CancelEvent
import app.marketplace.ordertime.OnLoadTimesForType
import app.marketplace.ordertime.OnSelectTimeSlot
import app.orders.FullyBooked
import app.orders.SlotsLoaded
import app.timeslots.NewTimeSlotsRepository
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import runtime.render

/** Logs that the recurring order time screen was opened. */
suspend fun onPromoScreenStarted() {
    RecurringOpenTracker()()
}

/**
 * The body of the recurring order time screen, drawn in the screen's column (invoked with its
 * scope, the Composer and the change flags): the frequency and the days to pick ([weekDays]), then,
 * once asked for, the time slots of that schedule. The picks go through a RecurringEventHandler,
 * which keeps the type in [recurringOrderType] and the day ids in [recurringDays]; a picked slot
 * becomes the order time of the marketplace's order and the confirmation opens. [isLoading] is set
 * while the slots load, and [nightShiftPrice] takes their night shift price.
 */
@Suppress("UNCHECKED_CAST")
class PromoScreenContent(
    private val weekDays: PromoFormState,
    private val recurringDays: Ref.ObjectRef<List<Any?>>,
    private val activity: BaseActivity,
    private val context: Context,
    private val navController: NavController,
    @Suppress("unused") private val timeSlotsState: Any?,
    private val recurringOrderType: MutableIntState,
    private val scope: CoroutineScope,
    private val viewModel: MarketplaceViewModel,
    private val isLoading: MutableState<Boolean>,
    private val nightShiftPrice: MutableDoubleState,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).render {
            val frequency = remember { mutableStateOf(Frequency.DAILY) }
            val slots = remember { mutableStateOf<Any?>(null) }
            val handler = remember {
                RecurringEventHandler(
                    weekDays, recurringDays as Ref.ObjectRef<List<String>>, activity, context, navController,
                    viewModel.orderState, recurringOrderType, scope,
                    NewTimeSlotsRepository(viewModel), frequency, slots,
                )
            }
            LaunchedEffect(slots.value) {
                isLoading.value = false
                (slots.value as? SlotsLoaded)?.let { nightShiftPrice.doubleValue = it.nightShiftPrice }
            }
            RecurringScheduleScreen(
                handler,
                stringResource(R.string.recurring_order_time),
                { handler(CancelEvent) },
                {
                    isLoading.value = true
                    handler(OnLoadTimesForType(frequency.value, weekDays.toList()))
                },
                frequency,
                weekDays,
            ).invoke(columnScope as ColumnScope)
            when (val loaded = slots.value) {
                is SlotsLoaded -> {
                    Text(
                        stringResource(R.string.orders_recurring_pick_time),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    for (slot in loaded.timeSlots.filterIsInstance<TimeSlot>()) {
                        Surface(
                            onClick = { handler(OnSelectTimeSlot(slot)) },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            color = MaterialTheme.colorScheme.surface,
                        ) {
                            Text(slot.time, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                }
                is FullyBooked -> Text(loaded.response.msg ?: "", color = MaterialTheme.colorScheme.tertiary)
                else -> Unit
            }
        }
    }
}
