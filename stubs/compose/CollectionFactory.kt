// Stand-in: Compose runtime's state factories (mutableStateOf, mutableIntStateOf) and its
// changed-flags helper (updateChangedFlags) under the name the app uses.
package compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

object CollectionFactory {
    @JvmStatic
    fun <T> state(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun intState(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun create(value: Int): MutableIntState = mutableIntStateOf(value)

    /** The changed flags a restarted composable passes on (RecomposeScopeImpl's updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
