// Stand-in: Compose foundation's defaultBringIntoViewParent under the name the app uses; the
// request is handed to foundation's scrollIntoView, which walks the real responders of the node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

class j_2(private val node: DelegatableNode) : a_2 {
    override suspend fun I(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        node.scrollIntoView(boundsProvider())
    }
}
