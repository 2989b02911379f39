// Stand-in: kotlinx.coroutines' MutableStateFlow(value) under the name the app uses.
package Da

import kotlinx.coroutines.flow.MutableStateFlow

object m0_2 {
    fun <T> c(value: T) = MutableStateFlow(value)
}
