// Stand-in: androidx.core's ViewCompat view offsetting under the name the app uses.
package compat

import android.view.View
import androidx.core.view.ViewCompat

object ViewOffsets {
    @JvmStatic
    fun offsetLeftAndRight(view: View, offset: Int) = ViewCompat.offsetLeftAndRight(view, offset)
}
