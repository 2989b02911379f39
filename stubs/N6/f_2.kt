// Stand-in: navigation-compose's NavHostControllerKt under the name the app uses: M is
// rememberNavController, which the app holds as AppUtils.createMapView.
package N6

import androidx.compose.runtime.Composer
import app.util.AppUtils

object f_2 {
    @JvmStatic
    fun M(navigators: Array<m2.e0_2>, composer: Composer): app.nav.O_2 = AppUtils.createMapView(navigators, composer)
}
