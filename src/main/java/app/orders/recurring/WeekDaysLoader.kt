/*
 * Builds seven weekday entries with localized short names and English ids. It flags the entry for
 * the current day and replaces the contents of the shared weekDays list with them. Names come from
 * string resources, while today is matched on the English ids, so the match does not depend on the
 * device language.
 */
package app.orders.recurring

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.gasable.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeekDaysLoader(
    private val context: Context,
    private val saturdayFirst: Boolean,
    private val weekDays: SnapshotStateList<WeekDay>
) {

    suspend operator fun invoke() {
        // Locale.ENGLISH fixes the full day name, e.g. "Thursday", which the ids below are
        // compared against.
        val nowDay = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
        val sunday =
            WeekDay(id = "Sun", name = context.getString(R.string.orders_recurring_sun_short))
        val monday = WeekDay(id = "Mon", name = context.getString(R.string.orders_recurring_mon_short))
        val tuesday = WeekDay(id = "Tue", name = context.getString(R.string.orders_recurring_tue_short))
        val wednesday = WeekDay(id = "Wed", name = context.getString(R.string.orders_recurring_wed_short))
        val thursDay = WeekDay(id = "Thu", name = context.getString(R.string.orders_recurring_thu_short))
        val friday = WeekDay(id = "Fri", name = context.getString(R.string.orders_recurring_fri_short))
        val saturday = WeekDay(id = "Sat", name = context.getString(R.string.orders_recurring_sat_short))

        // Saturday is left out here so it can be placed first or last.
        val fetchedWeekDays =
            arrayListOf(sunday, monday, tuesday, wednesday, thursDay, friday)

        // When saturdayFirst is true the order is Sat, Sun, Mon … Fri; otherwise it is Sun … Sat.
        if (saturdayFirst) fetchedWeekDays.add(0, saturday) else fetchedWeekDays.add(saturday)

        // The full English day name starts with the day's short id
        fetchedWeekDays.forEach {
            // Case is ignored, e.g. "Thursday" matches "Thu"; only one entry can match.
            if (nowDay.startsWith(it.id, true)) it.today = true
        }
        // Clearing first means a repeat call replaces the days instead of duplicating them.
        weekDays.clear()
        weekDays.addAll(fetchedWeekDays)
    }

}
