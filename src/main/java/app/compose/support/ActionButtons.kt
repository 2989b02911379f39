package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's filled button, [TextSection]: [text] in [contentColor] on [color], with the drawable
 * [icon] when given; while [isLoading] a progress indicator shows.
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    icon: Int? = null,
    contentColor: Color,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // Defaults taken: corner radius, minimum height, secondary click, icon spacing, direction, border.
    TextSection(text, modifier, color.value.toLong(), 0f, icon, 0f, contentColor.value.toLong(), contentColor.value.toLong(),
        isLoading, null, null, 0f, null, null, onClick, currentComposer, 0, 0, 0x8 or 0x20 or 0x200 or 0x800 or 0x1000 or 0x2000)
}

/**
 * [TextSection] laid out in [layoutDirection]: [label] and the drawable [iconResId] in [iconColor] on
 * [containerColor] (packed colours); the icon takes TextSection's own size, not [iconSize].
 */
@Composable
fun ActionButton(
    label: String,
    modifier: Modifier,
    containerColor: Long,
    iconResId: Int,
    @Suppress("UNUSED_PARAMETER") iconSize: androidx.compose.ui.unit.Dp,
    iconColor: Long,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    onClick: () -> Unit
) {
    TextSection(label, modifier, containerColor, 0f, iconResId, 0f, iconColor, iconColor,
        false, null, null, 0f, layoutDirection, null, onClick, currentComposer, 0, 0, 0x8 or 0x20 or 0x200 or 0x800 or 0x2000)
}

/** The app's round icon button, [circleIconButton]: the drawable [iconRes]; a tap runs [onClick]. */
@Composable
fun IconActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, iconRes: Int) {
    circleIconButton(modifier, onClick, iconRes, currentComposer, 0, 0)
}
