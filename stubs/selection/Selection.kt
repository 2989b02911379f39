// Stand-in: Compose foundation's Selection (internal there) under the name the app uses: its start
// and end anchors and whether the handles are crossed.
package selection

data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean)
