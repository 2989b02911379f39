package app.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.loader.PromoBanner
import runtime.invokeWithScope
import runtime.render

/** The first commit's row [PromoBanner], its children [spacing] apart (none unless given), centred unless aligned by [verticalAlignment]. */
@Composable
fun MyRow(
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) = PromoBanner(modifier, spacing, verticalAlignment, content)

/**
 * [MyRow] in its compiled form, run in the caller's composer: [content] in a row whose children are
 * [spacing] apart (a Dp or a number of dp). Bit 0 of [defaults] leaves the modifier empty, bit 1 the
 * spacing 0 and bit 2 centres the children vertically.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MyRow(modifier: Modifier?, spacing: Any?, alignment: Alignment.Vertical?, content: Any, composer: Composer, changed: Int, defaults: Int) {
    val space = when {
        defaults and 2 != 0 -> 0.dp
        spacing is Dp -> spacing
        spacing is Number -> spacing.toFloat().dp
        else -> 0.dp
    }
    composer.render {
        MyRow(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            space,
            if (defaults and 4 != 0) Alignment.CenterVertically else alignment ?: Alignment.CenterVertically,
        ) {
            invokeWithScope(content, this)
        }
    }
}
