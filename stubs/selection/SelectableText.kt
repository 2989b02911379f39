// Stand-in: the text layout of a selectable, as Compose foundation's selection code reads it
// (offsets packed as TextRange longs), under the name the app uses.
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class SelectableText(val result: TextLayoutResult) {
    fun bidiRunDirection(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun lineForOffset(offset: Int): Int = result.getLineForOffset(offset)

    /** The word around [offset], packed as start in the high and end in the low half. */
    fun wordBoundary(offset: Int): Long {
        val range = result.getWordBoundary(offset)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
