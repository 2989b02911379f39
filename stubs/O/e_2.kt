// Stand-in: the semantics of a selection handle (its side and where it points) under the name the
// app uses.
package O

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class e_2(private val offsetProvider: l_2, private val isStartHandle: Boolean, private val isLeft: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val packed = offsetProvider.a()
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
            isStartHandle,
            Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())),
            isLeft
        )
    }

    /** Which handle, where it points, and whether it is drawn on the left. */
    data class SelectionHandleInfo(val isStartHandle: Boolean, val position: Offset, val isLeft: Boolean)

    companion object {
        @JvmField
        val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
    }
}
