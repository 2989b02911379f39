/*
 * Composes a full-size GoogleMap whose camera is driven by the captured mapState, run inside the
 * caller's composer.
 */
package A4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.GoogleMap

/** Kind 4, the map picker's card: the map, its camera the picker's state. */
class l_2(private val kind: Int, private val mapState: l5.b_2, @Suppress("unused") private val onConfirm: () -> Unit) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Only kind 4 draws; any other kind throws before composing.
        if (kind != 4) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = { GoogleMap(Modifier.fillMaxSize(), cameraPositionState = mapState) }
        // The cast runs the composable lambda against the passed composer with changed flags 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
