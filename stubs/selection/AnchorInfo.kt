// Stand-in: Compose foundation's Selection.AnchorInfo (internal there) under the name the app uses:
// one end of a selection, its text direction, offset and selectable.
package selection

import androidx.compose.ui.text.style.ResolvedTextDirection

data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
