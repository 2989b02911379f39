/*
 * Supplies three unrelated pieces of screen content from one class. kind chooses what invoke
 * builds, and the four untyped captures mean something different for each kind. Kind 2 passes
 * everything on to app.settings.ScreenContentLambda with index 2. Kind 4 draws a map filling the
 * rest of a column, with a locate button over it. Kind 10 draws an order's row of number and
 * status tag, then its total. The composable branches call their content lambda directly with the
 * given composer.
 */
package N3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import status.StatusTag
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties

/**
 * Content lambdas, selected by [kind]. Kind 2: the home's bottom bar items (the bar's row content,
 * ScreenContentLambda index 2 over the destinations). Kind 4: the map of the location screen; each
 * time the camera comes to rest, its target is handed to onUpdate; the button asks for the user's
 * location. Kind 10: an order's card in the orders list: its number, its status tag and its total.
 */
class c_2(
    private val kind: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Map form: stores the captures in the order map reads them back, mapState first and
     * onRequestLocation last.
     */
    constructor(
        mapState: CameraPositionState,
        onUpdate: (Any?) -> Unit,
        locationEnabled: () -> Boolean,
        onRequestLocation: () -> Unit,
        kind: Int
    ) : this(kind, mapState, onUpdate, locationEnabled, onRequestLocation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // The scope and the changed flags go on untouched; this class does not look at the
            // scope for kind 2.
            2 -> app.settings.ScreenContentLambda(2, capture1, capture2, capture3, capture4).invoke(scope, composer, changed)
            // The scope must be a ColumnScope, because the map's box takes its height with weight.
            // Any other scope throws ClassCastException at this cast.
            4 -> map(scope as ColumnScope, composer)
            10 -> orderCard(composer)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(scope: ColumnScope, composer: Composer) {
        val mapState = capture1 as CameraPositionState
        val onUpdate = capture2 as (Any?) -> Unit
        val locationEnabled = capture3 as () -> Boolean
        val onRequestLocation = capture4 as () -> Unit
        val content: @Composable () -> Unit = {
            with(scope) {
                // weight(1f) gives the map all the column height left after the column's other
                // children.
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    // locationEnabled is called each time this content recomposes, so the
                    // my-location layer follows its current answer.
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = mapState,
                        properties = MapProperties(isMyLocationEnabled = locationEnabled())
                    )
                    // Reading isMoving here recomposes this content when the camera starts or
                    // stops. That restarts the effect below under its new key.
                    val moving = mapState.isMoving
                    LaunchedEffect(moving) {
                        // Only the resting state reports, so a drag reports just the target where
                        // the camera stops. The effect also runs on first composition while the
                        // camera is still, so the starting target is reported once.
                        if (!moving) onUpdate(mapState.position.target)
                    }
                    // Drawn after the map in the same Box, so it sits on top of it at the bottom
                    // end corner, inset by 16dp.
                    FloatingActionButton(
                        onClick = onRequestLocation,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
                    ) {
                        Icon(Icons.Filled.LocationOn, contentDescription = null)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun orderCard(composer: Composer) {
        val order = capture1 as Order
        // The status tag is read from the third capture.
        val tag = capture3 as StatusTag
        // The total line sits below the row. A null totalPrice shows as 0.0, so a missing total
        // reads "0.0 " followed by the currency, and a total of 12.5 reads "12.5 " plus the
        // currency.
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The label takes weight(1f), so the id text gets the width the tag leaves and the
                // tag keeps its size at the row's end.
                Text(
                    stringResource(R.string.order_Id) + " " + order.orderId,
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall
                )
                // The tag's color fills a rounded 8dp background behind white text, padded 8dp
                // sideways and 2dp vertically.
                Text(
                    tag.label,
                    Modifier.background(tag.color, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Text("${order.totalPrice ?: 0.0} ${order.currency}", style = MaterialTheme.typography.bodyMedium)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
