// Stand-in: kotlinx.coroutines' delay under the name the app uses: b(ms) suspends for ms milliseconds.
package Aa

import kotlinx.coroutines.delay

object M_2 {
    suspend fun b(timeMillis: Long) = delay(timeMillis)
}
