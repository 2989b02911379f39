// Stand-in: androidx.core's TextViewCompat API 23 helpers under the name the app uses.
package textcompat

import android.widget.TextView

object Api23Helper {
    @JvmStatic
    fun breakStrategy(view: TextView): Int = view.breakStrategy

    @JvmStatic
    fun hyphenationFrequency(view: TextView): Int = view.hyphenationFrequency
}
