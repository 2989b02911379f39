package app.marketplace.ordertime

import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot

/** Events of the order time screen. */
sealed class TimeEvents

/** The order is for now (fast delivery). */
object NowSelected : TimeEvents()

/** A day was chosen; its time slots are loaded next. */
class ClickHandler(val day: Day) : TimeEvents()

/** A time slot of the chosen day was picked. */
class BaseViewModel(val timeSlot: TimeSlot) : TimeEvents()

/** The recurring order option was chosen. */
object MapViewModel : TimeEvents()

/** The back button was pressed. */
object BackClicked : TimeEvents()
