package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.OrderStep
import com.quanebex.gasable.R

/**
 * The products screen's widgets, in the form their callers use: the products and stores tabs, and
 * the continue section under the list.
 */
object ScreenWidgets {
    /**
     * The products and stores tabs: [selected] gives the shown tab, a tap hands the picked one to
     * [onSelect]. [listed] gives how many items the shown list holds.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun typeSelector(changed: Int, composer: Composer, listed: Function0<*>, selected: Function0<*>, onSelect: Function1<*, *>) {
        val content: @Composable () -> Unit = {
            val tab = selected() as OrderStep
            val pick = onSelect as (Any?) -> Any?
            TabRow(selectedTabIndex = if (tab == OrderStep.PRODUCTS) 0 else 1) {
                Tab(
                    selected = tab == OrderStep.PRODUCTS,
                    onClick = { pick(OrderStep.PRODUCTS) },
                    text = { Text(stringResource(R.string.products_title)) },
                )
                Tab(
                    selected = tab == OrderStep.STORES,
                    onClick = { pick(OrderStep.STORES) },
                    text = { Text(stringResource(R.string.stores_title)) },
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The continue section: once [shown] reads true and [label] (the selection's summary) is not
     * empty, a button with the summary, the continue text and [icon] (by default the forward
     * arrow, bit 1 of [defaults]) runs [onClick]. [color] is left at its default by the callers.
     */
    @JvmStatic
    fun actionOverlay(
        label: Function0<*>, icon: Int, shown: Function0<*>, color: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val iconRes = if (defaults and 2 != 0) R.drawable.arrow_right else icon
        val content: @Composable () -> Unit = {
            val text = label() as String
            if (shown() == true && text.isNotEmpty()) {
                Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(text, Modifier.weight(1f))
                    Text(stringResource(R.string.continue_text))
                    Icon(painterResource(iconRes), null)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
