// Stand-in: Compose runtime's CompositionScopedCoroutineScopeCanceller (the remembered holder of
// rememberCoroutineScope) under the name the app uses: it cancels its scope when forgotten.
package W

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class B_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        a.cancel(LeftCompositionCancellationException())
    }

    override fun onAbandoned() {
        a.cancel(LeftCompositionCancellationException())
    }

    private class LeftCompositionCancellationException :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")
}
