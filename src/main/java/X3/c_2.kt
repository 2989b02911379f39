package X3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Kind 2, a page of ProductItemRow's pager: the row's item content for the page's index. */
class c_2(private val itemContent: ComposableLambda, private val kind: Int) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (kind != 2) throw IllegalStateException("Unknown kind $kind")
        itemContent.invoke(page, composer, 0)
    }
}
