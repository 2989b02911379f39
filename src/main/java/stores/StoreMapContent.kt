package stores

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.loader.SearchHereButton
import com.quanebex.core.model.orders.Store
import com.quanebex.gasable.R
import mapstate.MapState

/**
 * What the stores map shows over the map: the "search here" button at the top
 * ([onSearchHereClick]) and the button that goes to the user's location ([onLocateClick]). The
 * stores themselves reach the screen through [onStoreClick] and [onMarkerClick] of the map's
 * markers, which this part does not draw.
 */
@Composable
fun StoreMapContent(
    onLocateClick: () -> Unit,
    onSearchHereClick: () -> Unit,
    context: Context,
    mapState: MapState,
    onStoreClick: (Store) -> Unit,
    onMarkerClick: (Any) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.TopCenter)) {
            SearchHereButton(onSearchHereClick)
        }
        FloatingActionButton(
            onClick = onLocateClick,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) {
            Icon(painterResource(R.drawable.baseline_near_me_24), null)
        }
    }
}
