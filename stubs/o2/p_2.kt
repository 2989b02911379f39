// Stand-in: navigation-compose's NavControllerSaver under the name the app uses: i saves a
// controller's state as a Bundle.
package o2

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object p_2 {
    @JvmField
    val i: (SaverScope, NavHostController) -> android.os.Bundle? = { _, controller -> controller.saveState() }
}
