package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * [content] that a pull down refreshes: the pull runs [onRefresh]. The indicator is reset right
 * after the pull, so it never waits on onRefresh's work (as app.loader's RefreshableContent).
 */
@Composable
fun RefreshableContent(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    val isRefreshing = remember { mutableStateOf(false) }
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            isRefreshing.value = false
        }
    }
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing.value),
        onRefresh = {
            isRefreshing.value = true
            onRefresh()
        },
        modifier = modifier,
    ) {
        content()
    }
}
