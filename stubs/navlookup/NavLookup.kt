// Stand-in: Navigation's Navigation.findNavController(View) under the name the app uses.
package navlookup

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object NavLookup {
    @JvmStatic
    fun fromView(view: View): NavController = Navigation.findNavController(view)
}
