/*
 * Writes its argument into one shared W.f0 holder, with the cast and rule picked by kind. Most
 * kinds store the value as is. Kind 1 keeps the list's default card, or null if none is default.
 * Kind 5 also logs an analytics event.
 */
package app.map.events

import app.feedback.FilterState
import W.setValue
import app.checkout2.AnalyticsTracker
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.payment.Card

import kotlin.jvm.functions.Function1

class StateSetter(private val target: W.f0, private val _kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (_kind) {
            0 -> target.setValue(p1 as Store)
            1 -> target.setValue((p1 as List<Card>).find { it.isDefault })
            2 -> target.setValue(p1 as String)
            // A 100-character string is stored; a 101-character one is dropped and the old value
            // stays.
            3 -> if ((p1 as String).length <= 100) target.setValue(p1)
            4 -> { target.value as Boolean; target.setValue(p1 as Boolean) }
            5 -> {
                target.setValue(p1 as Boolean)
                AnalyticsTracker.instance!!.trackEvent("installation_service_all_open", null, null)
            }
            6 -> {
                // Shrinks the size by one unit once the layout reports 2
                if ((p1 as TextLayoutResult).lineCount == 2) {
                    // Example: 14.sp on a two-line layout becomes 13.sp. Each later two-line
                    // result shrinks it again, with no lower bound.
                    val size = ((target.value as TextUnit).value - 1.sp.value).sp
                    target.setValue(size)
                }
            }
            7 -> target.setValue(p1 as Boolean)
            8 -> target.setValue(p1 as FilterState)
            9 -> target.setValue(p1 as String)
            10 -> target.setValue(p1 as String)
            else -> target.setValue(p1 as String)
        }
    }
}
