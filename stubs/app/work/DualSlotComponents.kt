// Stand-in: Hilt's Preconditions (checkState) under the name the app uses.
package app.work

import dagger.hilt.internal.Preconditions

object DualSlotComponents {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) = Preconditions.checkArgument(expression, message)
}
