/*
 * Gives callers that hold a Composer and loosely typed arguments a way into the screenLayout and
 * lifecycleEventEffect composables. Each method wraps its call in a composable lambda, casts that
 * lambda to (Composer, Int) -> Unit and runs it in the given composer with zero flags. l resolves
 * each parameter whose bit is set in defaults and casts the Any? slots back to composable types.
 * It hands content, with the layout's receiver, to invokeWithScope. m only casts the event
 * callback.
 */
package Va

import runtime.invokeWithScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.order.compose.lifecycleEventEffect
import app.order.compose.screenLayout

/**
 * The compiled form of app.order.compose.OrderUiKt's screenLayout (l) and lifecycleEventEffect (m),
 * called with the caller's composer, handing on to them; bit n of a defaults mask takes the default
 * for parameter n.
 */
object e_2 {

    /**
     * screenLayout(modifier, spacing, scrollable, containerColor, horizontalAlignment,
     * contentPadding, isLoading, topContent, bottomContent, topBar, content)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(
        modifier: Modifier?,
        spacing: Float,
        scrollable: Boolean,
        containerColor: Long,
        horizontalAlignment: Alignment.Horizontal?,
        contentPadding: PaddingValues?,
        isLoading: (() -> Boolean)?,
        topContent: Any?,
        bottomContent: Any?,
        topBar: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Example: defaults = 6 sets bits 2 and 4, so spacing becomes 8.dp and scrollable becomes
        // false whatever values were passed. With defaults 0, a null modifier, alignment or
        // padding still falls back to Modifier, CenterHorizontally or 16.dp padding. A null
        // isLoading falls back to a lambda returning false, and a null topBar to an empty block.
        val layout: @Composable () -> Unit = {
            screenLayout(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else spacing.dp,
                defaults and 4 == 0 && scrollable,
                if (defaults and 8 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
                if (defaults and 16 != 0) Alignment.CenterHorizontally else horizontalAlignment ?: Alignment.CenterHorizontally,
                if (defaults and 32 != 0) PaddingValues(16.dp) else contentPadding ?: PaddingValues(16.dp),
                (if (defaults and 64 != 0) null else isLoading) ?: { false },
                if (defaults and 128 != 0) null else topContent as (@Composable () -> Unit)?,
                if (defaults and 256 != 0) null else bottomContent as (@Composable () -> Unit)?,
                (if (defaults and 512 != 0) null else topBar as (@Composable () -> Unit)?) ?: {}
            ) { invokeWithScope(content, this) }
        }
        (layout as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** lifecycleEventEffect(onEvent): onEvent hears every event of the current lifecycle owner. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(onEvent: Function2<*, *, *>, composer: Composer, changed: Int) {
        // There is no defaults mask here because onEvent is required; it is forwarded after the
        // cast.
        val effect: @Composable () -> Unit = { lifecycleEventEffect(onEvent as (LifecycleOwner, Lifecycle.Event) -> Unit) }
        (effect as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
