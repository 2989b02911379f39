// Stand-in: the paging-source factory function Paging's Pager calls for each new generation, under
// the name the app uses; it hands the call to the wrapped factory (the second argument is not used).
package app.paging

import androidx.paging.PagingSource

class PagingSourceBlock(private val factory: () -> Any?, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    () -> PagingSource<Int, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, Any> = factory() as PagingSource<Int, Any>
}
