/*
 * Lays out an order card in a column, with a leading part built from the primary and select
 * callbacks and then the calculations summary, and the layout changes with mode.
 */
package app.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.store.view.ProductComposable as ScreenContentLambda
import com.quanebex.core.model.orders.Calculations
import app.ui.theme2.ActiveColorTokens

@Composable
fun ColumnScope.OrderCardContent(
    mode: Int,
    primaryAction: Function0<Any?>,
    secondaryAction: Function0<Calculations?>,
    body: Function0<Unit>,
    selectAction: Function1<Int, Unit>
) {
    // Mode 0 puts a SectionCard and a divider above the summary; any other value passes the same
    // callbacks to showLtrContent inside a ScreenContentLambda and adds no divider.
    if (mode == 0) {
        SectionCard(primaryAction, selectAction)
        HorizontalDivider(color = ActiveColorTokens.dividerColor)
        CalculationsSummary(secondaryAction, body)
    } else {
        showLtrContent(
            ScreenContentLambda(
                kind = 0,
                onClick = primaryAction,
                storeProvider = selectAction
            )
        )
        CalculationsSummary(secondaryAction, body)
    }
}
