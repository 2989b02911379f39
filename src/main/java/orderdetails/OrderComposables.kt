package orderdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.products.ProductReview
import runtime.render

object OrderComposables {
    /**
     * The order screen's body: the title, the order's product reviews (a tap hands the review and
     * its position to onAction) and the finish button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun orderDetailsContent(
        title: String,
        uiState: State<List<ProductReview>>,
        onFinish: Function0<*>,
        onAction: Function2<*, *, *>,
        composer: Composer,
        changed: Int
    ) {
        val action = onAction as (Any?, Any?) -> Unit
        composer.render {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                LazyColumn(Modifier.weight(1f)) {
                    itemsIndexed(uiState.value) { index, review ->
                        Text(
                            review.product.title,
                            Modifier.fillMaxWidth().clickable { action(review, index) }.padding(vertical = 12.dp)
                        )
                    }
                }
                Button(onClick = onFinish as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
