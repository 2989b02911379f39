/*
 * Renders one pager page by taking the list entry at the page index, casting it to a composable
 * function and running it with the given composer.
 */
package pages

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

/** A pager's page (kind 2): the page's own content, from [pages]. */
class PageContent(private val kind: Int, private val pages: List<*>, private val state: PagerState) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * An index past the list's end throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (pages[page] as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
