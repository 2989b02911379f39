package app.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list items of the paged lists: [filled] while the first page loads (fills the list),
 * [outlined] while a further page loads (one row). [text] and [tonal], which no list of the tree
 * draws, show the same two indicators.
 */
object LambdaHolder {
    @JvmField
    val filled: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmField
    val outlined: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmField
    val text: @Composable LazyItemScope.() -> Unit = filled

    @JvmField
    val tonal: @Composable LazyItemScope.() -> Unit = outlined
}
