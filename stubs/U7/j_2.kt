// Stand-in: Firebase's Dependency under the name the app uses (c is required).
package U7

import com.google.firebase.components.Dependency

object j_2 {
    @JvmStatic
    fun c(anInterface: Class<*>): Dependency = Dependency.required(anInterface)
}
