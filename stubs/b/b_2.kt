// Stand-in: compiled helpers under the name the app uses: the remembered coroutine scope holder of
// rememberCoroutineScope, and string concatenation.
package b

import kotlinx.coroutines.CoroutineScope

object b_2 {
    /** Wraps [scope] in its remembered canceller and stores it in the current slot. */
    @JvmStatic
    fun o(scope: CoroutineScope, composer: androidx.compose.runtime.Composer): W.B_2 {
        val canceller = W.B_2(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    /** [prefix] followed by [number], e.g. "#" and 12 give "#12". */
    @JvmStatic
    fun r(number: Int, prefix: String): String = prefix + number
}
