// Stand-in: Compose runtime's mutableStateOf under the name the app uses.
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CollectionFactory {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
