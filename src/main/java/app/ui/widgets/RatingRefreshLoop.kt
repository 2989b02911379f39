/*
 * Waits delayMillis, then animates the pager one page forward unless pager.j.c() returns true.
 */
package app.ui.widgets

import G.c
import G.j
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RatingRefreshLoop(
    private val delayMillis: Long,
    private val pager: G.e_2,
    private val pageCount: Int,
){
    suspend fun CoroutineScope.run() {
        delay(delayMillis)
        // The index wraps around, so pageCount 3 with j() returning 2 targets page 0, and a
        // pageCount of 0 throws ArithmeticException.
        val targetPage = (pager.j() + 1) % pageCount
        if (!pager.j.c()) {
            pager.animateScrollToPage(targetPage)
        }
    }
}
