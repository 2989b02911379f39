package app.store.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.quanebex.gasable.R

/**
 * The header item of a list screen. Kind 5, the order list: a back button that calls [onBack];
 * [onItemClick] is the list's item handler.
 */
class StoreListHeader(
    val kind: Int,
    private val onBack: () -> Unit,
    val onItemClick: (Any?) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.arrow_back), contentDescription = null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
