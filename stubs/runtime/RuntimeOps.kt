// Stand-in: Compose runtime's Updater.set and mutableStateOf under the name the app uses.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RuntimeOps {
    /** Updater.set: applies [block] to the current node when inserting or when [value] changed. */
    @JvmStatic
    fun <V> update(composer: Composer, value: V, block: Function2<*, *, *>) =
        RuntimeFunctions.updateNode(composer, value, block)

    @JvmStatic
    fun mutableValueOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
