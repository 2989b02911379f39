// Stand-in: the lazily built Icons.Outlined.StarOutline vector under the name the app uses.
package staroutline

object StarOutlineHolder {
    @JvmStatic
    var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}
