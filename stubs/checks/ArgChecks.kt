// Stand-in: androidx.core's Preconditions.checkArgumentNonnegative under the name the app uses.
package checks

import androidx.core.util.Preconditions

object ArgChecks {
    @JvmStatic
    fun checkNonNegative(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
