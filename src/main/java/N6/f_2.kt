// Stand-in: navigation-compose's NavHostControllerKt under the name the app uses: M is
// rememberNavController, which the app holds as AppUtils.createMapView; m and k are the app's map
// picker's header (close, confirm) and foot (locate, confirm), which its screens call under this name.
package N6

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.util.AppUtils

/**
 * Groups three static entry points. m and k each draw one row using the composer they are given.
 */
object f_2 {
    /**
     * Hands the navigator array and composer to AppUtils.createMapView and returns its result as
     * it is.
     */
    @JvmStatic
    fun M(navigators: Array<m2.e0_2>, composer: Composer): app.nav.O_2 = AppUtils.createMapView(navigators, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun m(onClose: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {
        // Builds one full-width row with items centred vertically. The composable lambda is then
        // invoked directly with the caller's composer and 0 flags.
        val header: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // The close icon has no content description.
                androidx.compose.material3.IconButton(onClose) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Close, null)
                }
                // The weighted spacer takes all free width, pushing close to the start and confirm
                // to the end.
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                // Labelled from the confirm string resource, read through the current composition.
                androidx.compose.material3.TextButton(onConfirm) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.confirm))
                }
            }
        }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun k(onLocate: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {
        // Padded 16dp on every side, with 8dp between its two buttons.
        val foot: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
            ) {
                // Both buttons take weight(1f), so each gets half of the width left after the 8dp
                // gap. Locate shows only an icon, with no content description.
                androidx.compose.material3.OutlinedButton(onLocate, androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.LocationOn, null)
                }
                // Confirm uses the same confirm string as the header.
                androidx.compose.material3.Button(onConfirm, androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.confirm))
                }
            }
        }
        (foot as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
