package Va

import runtime.invokeWithScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The compiled form of app.order.compose.OrderUiKt's screenLayout (l) and lifecycleEventEffect (m),
 * called with the caller's composer; bit n of a defaults mask takes the default for parameter n.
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
        val layout: @Composable () -> Unit = {
            val background = if (defaults and 8 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(topBar = { (if (defaults and 512 != 0) null else topBar as (@Composable () -> Unit)?)?.invoke() }) { innerPadding ->
                Column(
                    modifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
                        .fillMaxSize()
                        .background(background)
                        .padding(innerPadding)
                        .then(if (defaults and 4 == 0 && scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                        .padding(if (defaults and 32 != 0) PaddingValues(16.dp) else contentPadding ?: PaddingValues(16.dp)),
                    verticalArrangement = Arrangement.spacedBy(if (defaults and 2 != 0) 8.dp else spacing.dp),
                    horizontalAlignment = if (defaults and 16 != 0) Alignment.CenterHorizontally else horizontalAlignment ?: Alignment.CenterHorizontally
                ) {
                    (if (defaults and 128 != 0) null else topContent as (@Composable () -> Unit)?)?.invoke()
                    // The progress bar sits between topContent and content while loading.
                    if ((if (defaults and 64 != 0) null else isLoading)?.invoke() == true) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    invokeWithScope(content, this)
                    (if (defaults and 256 != 0) null else bottomContent as (@Composable () -> Unit)?)?.invoke()
                }
            }
        }
        (layout as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** lifecycleEventEffect(onEvent): onEvent hears every event of the current lifecycle owner. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(onEvent: Function2<*, *, *>, composer: Composer, changed: Int) {
        val effect: @Composable () -> Unit = {
            val currentOnEvent by rememberUpdatedState(onEvent as (LifecycleOwner, Lifecycle.Event) -> Unit)
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
        (effect as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
