// Stand-in: Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) under the
// name the app uses (b); bits 1, 2 and 4 of defaults leave enabled, the label and the role at their
// defaults; c is Modifier.combinedClickable(onLongClick, onClick).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object f_2 {
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = null as Role?,
            onClick = { onClick.invoke() }
        )

    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun c(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
