// Stand-in: material3's NavigationBar (a) and NavigationBarItem (b) under the name the app uses;
// each runs the real one in the caller's composer. A contentColor of 0 or 16 (unspecified) and a
// null windowInsets take the defaults.
package T

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object M0_2 {
    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        windowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // A contentColor of 0 also takes the default here, so a packed colour of 0 is never passed
        // through, while the library's NavigationBar uses any contentColor it is given. The
        // changed argument is dropped and the bar is run with 0.
        val bar: @Composable () -> Unit = {
            val container = Color(containerColor.toULong())
            NavigationBar(
                modifier = modifier ?: Modifier,
                containerColor = container,
                contentColor = if (contentColor == 0L || contentColor == 16L) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
                content = { runtime.invokeWithScope(content, this) }
            )
        }
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
     * interactionSource) in the bar's row.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        rowScope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: Any,
        modifier: Modifier?,
        enabled: Boolean,
        label: Any?,
        alwaysShowLabel: Boolean,
        colors: C0_2,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
    ) {
        // As in a, changed is dropped. There is no defaults mask, so enabled and alwaysShowLabel
        // are used exactly as passed, whereas the library's parameters default to true.
        val item: @Composable () -> Unit = {
            with(rowScope) {
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = icon as @Composable () -> Unit,
                    modifier = modifier ?: Modifier,
                    enabled = enabled,
                    label = label as (@Composable () -> Unit)?,
                    alwaysShowLabel = alwaysShowLabel,
                    colors = colors.colors(),
                    interactionSource = interactionSource
                )
            }
        }
        (item as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
