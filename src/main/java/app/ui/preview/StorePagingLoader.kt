/*
 * Points the UI at paging data and item data for the store that the view model has selected. A
 * Pager over StorePagingSource, with pages of 15 and caching in the view model's scope, is
 * published to pagingState first. The function then suspends while collecting a flow that
 * loadItems emits into, and it copies each value into listState until that flow ends.
 */
package app.ui.preview

import app.collectors.MarketplaceViewModel
import app.loader.StorePagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

suspend fun CoroutineScope.StorePagingLoader(
viewModel: MarketplaceViewModel,
pagingState: MutableState<Flow<PagingData<*>>>,
listState: MutableState<Any?>,
) {

    // With no store selected, the function returns at once and neither state changes.
    val selectedStore = viewModel.selectedStore.value ?: return


    val storeId = selectedStore.id
    val repository = viewModel.marketplaceRepository

    val pager = Pager(
        config = PagingConfig(pageSize = 15),
        pagingSourceFactory = {
            StorePagingSource(
                repository,
                storeId
            )
        }
    ).flow
        .cachedIn(viewModel.viewModelScope)

    pagingState.value = pager

    // Load list items
    flow<Any?> {
        viewModel.loadItems(selectedStore.id, this)
    }
        .collect { items ->
            listState.value = items
        }
    }
