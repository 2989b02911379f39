/*
 * Chooses the home column content from two flags. Without an address and without the browse
 * choice, only the no-address prompt is shown. Otherwise it shows the top bar and a padded column
 * of header, stores and orders sections. Section callbacks are wrapped into HomeUiEvent values.
 */
package app.home2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.topbar.HomeTopBarState
import app.ui.components.ClickableLabel
import app.loader.MyColumn
import app.ui.theme.AddressHintColor
import com.quanebex.gasable.R
import kotlinx.coroutines.flow.Flow

fun SectionLambda(
	hasAddress: Boolean,
	onEvent: (HomeUiEvent) -> Unit,
	topBarState: HomeTopBarState,
	onBack: () -> Unit,
	browseWithoutAddress: MutableState<Boolean>,
	onRefresh: () -> Unit,
	stores: Flow<HomeStoresState>,
	onOrdersClick: () -> Unit
): @Composable ColumnScope.() -> Unit {
	return {
		// For example, hasAddress false with browse false shows the prompt. False with browse true
		// shows the full home plus the address hint. True shows the full home without the hint,
		// whatever browse is.
		if (!hasAddress && !browseWithoutAddress.value) {
			HomeNoAddressContent({ onEvent(HomeUiEvent.SelectAddress) })
		} else {
			// Expansion is stored in topBarState, so expand and collapse only flip that flag, and
			// the bar follows on recomposition.
			HomeTopBar(
				topBarState.isExpanded.value,
				onBack,
				{ topBarState.isExpanded.value = true },
				{ topBarState.isExpanded.value = false },
				onEvent
			)
			val spacing = 16.dp
			MyColumn(Modifier.padding(horizontal = spacing), spacing) {
				HomeHeaderSection(onRefresh, { onEvent(HomeUiEvent.HeaderAction(it)) })
				if (browseWithoutAddress.value && !hasAddress) {
					ClickableLabel(
						text = stringResource(R.string.select_your_address),
						color = AddressHintColor,
						linkColor = MaterialTheme.colorScheme.tertiary,
						onClick = { onEvent(HomeUiEvent.SelectAddress) }
					)
				}
				HomeStoresSection(stores, { onEvent(HomeUiEvent.StoreAction(it)) })
				HomeOrdersSection(onOrdersClick, { onEvent(HomeUiEvent.OrderAction(it)) })
				Spacer(Modifier.height(8.dp))
			}
		}
	}
}
