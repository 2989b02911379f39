// Stand-in: a value writer that appends each value to a text key (f(value)) under the name the app
// uses.
package B7

import java.io.Serializable

interface f_2 {
    fun f(value: Serializable)
}
