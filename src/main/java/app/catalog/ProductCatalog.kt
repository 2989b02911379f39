package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/**
 * The chosen products of category [categoryId]: a row each, the [selectedIndex] row in bold; a tap
 * on a row selects it ([onSelect]), "+" and "−" report the row's product id to [onAdd]/[onRemove].
 * While [isLoading] a spinner stands in their place; the back button runs [onBack].
 */
@Composable
fun ProductCatalog(
    modifier: Modifier,
    onBack: () -> Unit,
    isLoading: Boolean,
    selectedIndex: Int,
    categoryId: Int,
    productIds: List<Int>,
    onSelect: (Int) -> Unit,
    onAdd: (Int) -> Unit,
    onRemove: (Int) -> Unit
) {
    Column(modifier) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.market_back)) }
        if (isLoading) {
            CircularProgressIndicator()
            return@Column
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            itemsIndexed(productIds) { index, id ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(index) }) {
                    Text(
                        "$categoryId / $id",
                        Modifier.weight(1f),
                        fontWeight = if (index == selectedIndex) FontWeight.Bold else null
                    )
                    TextButton(onClick = { onRemove(id) }) { Text("−") }
                    TextButton(onClick = { onAdd(id) }) { Text("+") }
                }
            }
        }
    }
}
