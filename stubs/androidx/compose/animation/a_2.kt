// Stand-in: Compose animation's AnimatedVisibilityKt under the name the app uses, in its compiled form.
package androidx.compose.animation

import runtime.invokeWithScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, content): [enter] null keeps the default enter
     * transition; the exit transition and the label stay at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
        enter: EnterTransition?,
        @Suppress("UNUSED_PARAMETER") unused2: Any?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = enter ?: (fadeIn() + expandIn()),
                content = { invokeWithScope(content, this) }
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
