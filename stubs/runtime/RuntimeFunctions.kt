// Stand-in: Compose runtime's state factories and Updater.set under the name the app uses.
package runtime

import androidx.compose.runtime.mutableIntStateOf as realMutableIntStateOf
import androidx.compose.runtime.mutableStateOf as realMutableStateOf

object RuntimeFunctions {
    @JvmStatic
    fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = realMutableStateOf(value)

    @JvmStatic
    fun mutableIntStateOf(value: Int): androidx.compose.runtime.MutableIntState = realMutableIntStateOf(value)

    /** Updater.set: applies [block] to the current node when inserting or when [value] changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> updateNode(composer: androidx.compose.runtime.Composer, value: V, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }
}
