// Stand-in: compiled helpers under the name the app uses: the remembered coroutine scope holder of
// rememberCoroutineScope, string concatenation, and Modifier.Element's default all (a) and then (d).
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

    /** Modifier.Element's all: whether [predicate] holds for [element]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(element: androidx.compose.ui.Modifier.Element, predicate: Function1<*, *>): Boolean =
        (predicate as (androidx.compose.ui.Modifier.Element) -> Boolean)(element)

    /** Modifier's then: [element] followed by [other]. */
    @JvmStatic
    fun d(element: androidx.compose.ui.Modifier.Element, other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        if (other === androidx.compose.ui.Modifier) element else androidx.compose.ui.CombinedModifier(element, other)
}
