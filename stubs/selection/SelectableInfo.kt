// Stand-in: Compose foundation's SelectableInfo (one selectable's part of a selection) under the
// name the app uses.
package selection

class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayoutResult: SelectableText
) {
    /** The anchor at [offset], with the text direction there. */
    fun anchorForOffset(offset: Int): AnchorInfo =
        AnchorInfo(textLayoutResult.bidiRunDirection(offset), offset, selectableId)
}
