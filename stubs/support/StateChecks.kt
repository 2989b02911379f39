// Stand-in: Guava's Preconditions.checkState under the name the app uses.
package support

import com.google.common.base.Preconditions

object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) = Preconditions.checkState(expression, message)
}
