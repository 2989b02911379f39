/*
 * Builds the column content for the home product step: a product catalog that fills the leftover
 * height, then a white bar holding HomeBottomBar. Catalog callbacks become HomeUiEvent values, and
 * the selected index is kept in the caller's MutableIntState.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.catalog.ProductCatalog
import app.products.ProductsUiState

fun HomeContentLambda(
	state: ProductsUiState,
	onBack: () -> Unit,
	isLoading: Boolean,
	onEvent: (HomeUiEvent) -> Unit,
	selectedIndex: MutableIntState,
	onContinue: () -> Unit
): @Composable ColumnScope.() -> Unit {
	return {
		// The catalog gets no bottom padding, so it sits directly on the bar below it.
		val padding = 8.dp
		ProductCatalog(
			Modifier.fillMaxWidth()
				.padding(start = padding, top = padding, end = padding)
				.weight(1f),
			onBack,
			isLoading,
			selectedIndex.intValue,
			state.selectedCategoryId,
			state.selectedProductIds,
			{ index ->
				selectedIndex.intValue = index
				// The shared index is written before the event is sent, so the catalog reads the
				// new value when it recomposes.
				onEvent(HomeUiEvent.ProductSelected(state.selectedCategoryId, index))
			},
			{ onEvent(HomeUiEvent.AddProduct(it)) },
			{ onEvent(HomeUiEvent.RemoveProduct(it)) }
		)
		val barColor = Color.White
		// The background is applied before the padding, so the white also fills the 16 dp padding
		// around the bar.
		Surface(
			modifier = Modifier.background(barColor, RectangleShape).padding(16.dp),
			color = barColor
		) {
			HomeBottomBar(onContinue, onEvent)
		}
	}
}
