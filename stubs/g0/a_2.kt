// Stand-in: rememberSaveable's SideEffect (hand the current saver, registry, key, value and inputs
// to the holder) under the name the app uses.
package g0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.google.android.gms.internal.measurement.I1_2

class a_2(
    private val holder: b_2,
    private val saver: I1_2,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
