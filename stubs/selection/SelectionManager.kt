// Stand-in: Compose foundation's TextFieldSelectionManager (internal there) under the name the app
// uses: the handle it shows and the selection a handle drag makes.
package selection

import adjust.SelectionRule
import handles.HandleState
import input.TextValue

class SelectionManager {
    var handleState: HandleState = HandleState.None
        private set

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        /**
         * Returns the selection, packed as a TextRange, after a handle drag to [position]; without
         * the text layout the offset can't be resolved, so the current selection is kept.
         */
        @JvmStatic
        fun updateSelection(
            manager: SelectionManager,
            value: TextValue,
            position: Long,
            isStartHandle: Boolean,
            isStartOfSelection: Boolean,
            adjustment: SelectionRule,
            isTouchBased: Boolean
        ): Long {
            val selection = value.selection
            return (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
        }
    }
}
