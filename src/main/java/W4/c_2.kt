package W4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.MapScreen (kind 2). */
class c_2(
    private val mapState: l5.b_2,
    private val showLoading: () -> Boolean,
    private val locationEnabled: () -> Boolean,
    private val onClose: () -> Unit,
    private val onRequestLocation: () -> Unit,
    private val onSearchLocation: () -> Unit,
    private val onUpdate: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            2 -> app.util.AppUtils.MapScreen(
                mapState, showLoading, locationEnabled, onClose, onRequestLocation, onSearchLocation, onUpdate,
                composer, W.e_2.P(changed or 1)
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
