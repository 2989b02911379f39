package N2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/**
 * Helpers of the app's screens: B finds the activity of a context, H is an order status's tag, d lays out the orders tabs, P is
 * Compose UI's stringResource read in the caller's composer.
 */
object s_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun P(composer: Composer, id: Int): String {
        var text = ""
        val read: @Composable () -> Unit = { text = stringResource(id) }
        (read as (Composer, Int) -> Unit).invoke(composer, 0)
        return text
    }

    /** Compose UI's findNearestAncestor: the nearest ancestor node carrying the traverse key. */
    @JvmStatic
    fun x(node: androidx.compose.ui.node.DelegatableNode, key: Any?): androidx.compose.ui.node.TraversableNode? =
        node.findNearestAncestor(key)

    /** The tag (name and colour) of an order status code: common.getStatusTag. */
    @JvmStatic
    fun H(context: Context, status: Int): status.StatusTag = common.getStatusTag(context, status)

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun B(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * The orders tabs (current, recurring, history) over their pages; a signed-in user can also
     * swipe between them. Choosing a tab hands its index to onTabSelected.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(pagerState: PagerState, pages: List<r4.a_2>, signedIn: Boolean, onTabSelected: Function1<*, *>, composer: Composer, changed: Int) {
        val select = onTabSelected as (Any?) -> Any?
        val tabs: @Composable () -> Unit = {
            val titles = listOf(
                stringResource(R.string.orders_tab_current),
                stringResource(R.string.orders_tab_recurring),
                stringResource(R.string.orders_tab_history)
            )
            Column(Modifier.fillMaxSize()) {
                TabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.fillMaxWidth()) {
                    pages.indices.forEach { index ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { select(index) },
                            text = { Text(titles.getOrElse(index) { "" }) }
                        )
                    }
                }
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), userScrollEnabled = signedIn) { page ->
                    (pages[page].content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                }
            }
        }
        (tabs as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
