// Stand-in: the lazily built Icons.Outlined.Star vector under the name the app uses.
package staricon

object StarIconHolder {
    @JvmStatic
    var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}
