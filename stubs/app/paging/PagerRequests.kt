// Stand-in: Paging's Pager (the flow of pages a paging-source factory loads) under the name the app
// uses; its arguments come in the order the app passes them.
package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

class PagerRequests(
    pagingSourceFactory: () -> PagingSource<Int, Any>,
    initialKey: Int?,
    config: PagingConfig
) {
    val flow: Flow<PagingData<Any>> = Pager(config, initialKey, pagingSourceFactory).flow
}
