/*
 * Draws one of two composable bodies, chosen by kind, and casts its three untyped constructor
 * values to different types in each branch. Kind 0 draws a day chip for the item at index arg of a
 * day list, handing the selection state and the select callback to remembered StoreLambda objects.
 * Any other kind shows a navigation back-stack entry inside store owners, and may first swap it
 * for the last matching entry in a list held in state.
 */
package app.marketplace.ordertime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import app.navigation.OrderBackStackContent
import app.store.view.StoreLambda
import app.ui2.ProvideStoreOwners
import app.util.AppUtils
import app.util.collections.StoreOwners
import com.quanebex.core.model.orders.Day

class DaySelectorContent(
    val days: Any?,
    val selectedDay: Any?,
    val onDaySelected: Any?,
    val kind: Int
) {
    @Composable
    fun Content(scope: Any?, arg: Any?) {
        // The values passed in must match the casts of the chosen branch, or the cast throws
        // ClassCastException during composition.
        when (kind) {
            0 -> {
                // One chip of the day list; arg is the item index
                val day = (days as SnapshotStateList<Day>)[arg as Int]
                val selected = selectedDay as Day?
                val onSelect = onDaySelected as (Day) -> Unit
                AppUtils.DayChip(
                    day.label,
                    remember(selected, day) { StoreLambda(1, selected, day) },
                    remember(onSelect, day) { StoreLambda(2, onSelect, day) },
                    currentComposer, 0
                )
            }

            else -> {
                // Unless the flag is set, use the last visible entry equal to the given one
                var entry = arg as NavBackStackEntry?
                if (!(selectedDay as MutableState<Boolean>).value) {
                    // If no element equals the entry, lastOrNull returns null and nothing below is
                    // drawn.
                    entry = (onDaySelected as State<List<NavBackStackEntry>>).value.lastOrNull { it == entry }
                }
                entry?.let {
                    ProvideStoreOwners(it, days as StoreOwners) {
                        // Content is drawn inside the owners scope, so the back-stack content
                        // composes with those owners provided.
                        OrderBackStackContent(12, it, scope).invoke(currentComposer, 0)
                    }
                }
            }

        }
    }
}
