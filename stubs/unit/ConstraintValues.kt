// Stand-in: Compose's Constraints read from their packed Long, under the name the app uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.Constraints

object ConstraintValues {
    /** Constraints.maxWidth: Integer.MAX_VALUE when unbounded. */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** Constraints.maxHeight: Integer.MAX_VALUE when unbounded. */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
