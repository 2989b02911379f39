// Stand-in: material3's Scaffold under the name the app uses; it runs the real one in the caller's
// composer, bit n of defaults taking the default for parameter n (modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, its position, containerColor, contentColor, insets).
package T

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object l1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val none: @Composable () -> Unit = {}
        // The changed argument is dropped and the scaffold is run with 0 in the caller's composer.
        val scaffold: @Composable () -> Unit = {
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                topBar = if (defaults and 2 != 0) none else topBar as @Composable () -> Unit,
                bottomBar = if (defaults and 4 != 0) none else bottomBar as @Composable () -> Unit,
                snackbarHost = if (defaults and 8 != 0) none else snackbarHost as @Composable () -> Unit,
                floatingActionButton = if (defaults and 16 != 0) none else floatingActionButton as @Composable () -> Unit,
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else when (floatingActionButtonPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                content = { padding -> runtime.invokeWithScope(content, padding) }
            )
        }
        (scaffold as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
