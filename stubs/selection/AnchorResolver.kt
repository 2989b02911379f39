// Stand-in: Compose foundation's snapToWordBoundary (the lazily computed word-snapped anchor of a
// moving selection handle) under the name the app uses.
package selection

import selectionlayout.SelectionLayout

class AnchorResolver(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<*>
) : () -> AnchorInfo {
    override fun invoke(): AnchorInfo {
        val text = info.textLayoutResult.result
        val line = (currentLine.value as Number).toInt()
        val wordBoundary = text.getWordBoundary(currentOffset)
        // A word that runs onto another line (hyphenated or too long) is cut at this line's edge.
        val start = if (text.getLineForOffset(wordBoundary.start) == line) {
            wordBoundary.start
        } else if (line >= text.lineCount) {
            text.getLineStart(text.lineCount - 1)
        } else {
            text.getLineStart(line)
        }
        val end = if (text.getLineForOffset(wordBoundary.end) == line) {
            wordBoundary.end
        } else if (line >= text.lineCount) {
            text.getLineEnd(text.lineCount - 1)
        } else {
            text.getLineEnd(line)
        }
        // Snapping onto the other handle's offset would leave an empty selection.
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        val crossed = layout.crossStatus() == 1
        val offset = if (layout.isStartHandle xor crossed) {
            if (currentOffset <= end) start else end
        } else {
            if (currentOffset >= start) end else start
        }
        return info.anchorForOffset(offset)
    }
}
