// Stand-in: Compose UI text's API 31 helper (the system font weight adjustment) under the name the
// app uses.
package W0

import android.content.Context

object A_2 {
    @JvmField
    val a = Api31()

    class Api31 {
        fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment
    }
}
