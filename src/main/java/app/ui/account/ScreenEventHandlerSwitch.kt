/*
 * Packs three handler shapes into one (Any?) -> Unit. Each public constructor stores its four
 * arguments in first to fourth in a fixed order and tags them with index. invoke then casts them
 * back by that index before it calls the matching handleEvent overload. The constructor used and
 * the index passed must agree. Nothing checks this pairing, so a mismatch fails with a
 * ClassCastException on the first call.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.collectors.MarketplaceViewModel
import com.google.maps.android.compose.CameraPositionState
import com.quanebex.core.model.location.Target
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import app.map.state.DualSlotState
import store.ui.StoreEvent

/**
 * One Function1 for the handlers of ScreenEventHandler.kt: [index] 3 moves the map to a chosen
 * Target, 4 handles store screen events, and 7 fills a lazy list with the paged orders.
 */
@Suppress("UNCHECKED_CAST")
class ScreenEventHandler private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?) -> Unit {

    /**
     * The map case, index 3: the view model, scope, camera state and a Boolean state go into first
     * to fourth.
     */
    constructor(
        viewModel: DualSlotState,
        scope: CoroutineScope,
        source: CameraPositionState?,
        state: MutableState<*>,
        index: Int,
    ) : this(index, viewModel, scope, source, state)

    /**
     * The store case, index 4: onBack goes into first, and invoke wraps it in a lambda for
     * handleEvent.
     */
    constructor(
        onBack: () -> Any?,
        activity: BaseActivity,
        viewModel: MarketplaceViewModel,
        navController: NavController,
        index: Int,
    ) : this(index, onBack, activity, viewModel, navController)

    /**
     * The paging case. Every index other than 3 and 4 reaches this branch, not only 7.
     */
    constructor(
        pagingItems: LazyPagingItems<*>,
        onItemClick: (Any?) -> Any?,
        onItemAction: (Any?) -> Any?,
        showList: MutableState<*>,
        index: Int,
    ) : this(index, pagingItems, onItemClick, onItemAction, showList)

    override fun invoke(p1: Any?) {
        when (index) {
            // p1 must be a Target here. The cast to MutableState<Boolean> is unchecked, so a wrong
            // state type fails only when its value is used.
            3 -> handleEvent(
                p1 as Target,
                first as DualSlotState,
                second as CoroutineScope,
                third as CameraPositionState?,
                fourth as MutableState<Boolean>,
            )

            4 -> {
                // onBack runs inside a trailing lambda, so its return value is dropped.
                val onBack = first as () -> Any?
                handleEvent(
                    p1 as StoreEvent,
                    second as BaseActivity,
                    third as MarketplaceViewModel,
                    fourth as NavController,
                ) { onBack() }
            }

            else -> {
                // The untyped callbacks are wrapped as lambdas that take Any, so each list item is
                // passed on unchanged.
                val onItemClick = second as (Any?) -> Any?
                val onItemAction = third as (Any?) -> Any?
                handleEvent(
                    p1 as LazyListScope,
                    first as LazyPagingItems<Any>,
                    { item: Any -> onItemClick(item) },
                    { item: Any -> onItemAction(item) },
                    fourth as MutableState<Boolean>,
                )
            }
        }
    }
}
