// Stand-in: Guava's Strings.lenientFormat (F) under the name the app uses; the work is handed to
// the real Guava.
package a

import com.google.common.base.Strings

open class a_2 {
    companion object {
        /** lenientFormat: each %s takes the next argument; extra arguments are appended in brackets. */
        @JvmStatic
        fun F(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
    }
}
