package app.widgets

import androidx.compose.runtime.Composer
import app.messaging.AppHelpers

/**
 * The products screen's widgets under the names it uses: the products and stores tabs
 * ([AppHelpers.ProductsTabs]) and the price button under the list ([AppHelpers.PriceButton]).
 */
object ScreenWidgets {
    @JvmStatic
    fun typeSelector(changed: Int, composer: Composer, listed: Function0<*>, selected: Function0<*>, onSelect: Function1<*, *>) =
        AppHelpers.ProductsTabs(changed, composer, listed, selected, onSelect)

    @JvmStatic
    fun actionOverlay(
        label: Function0<*>, icon: Int, shown: Function0<*>, color: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int
    ) = AppHelpers.PriceButton(label, icon, shown, color, onClick, composer, changed, defaults)
}
