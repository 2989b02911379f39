// Stand-in: Compose foundation's BringIntoViewParent (I = bringChildIntoView) under the name the
// app uses.
package H

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

fun interface a_2 {
    /** bringChildIntoView: scrolls so that the child's rect, in the child's coordinates, shows. */
    suspend fun I(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
