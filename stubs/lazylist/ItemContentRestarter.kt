// Stand-in: the restart block of Compose foundation's lazy layout item (SkippableItem) under the name
// the app uses.
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

@OptIn(ExperimentalFoundationApi::class)
class ItemContentRestarter(
    private val provider: LazyLayoutItemProvider,
    private val stateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.uiutil.UiHelpers.lazyItemContent(provider, stateHolder, index, key, composer, W.e_2.P(changed or 1))
    }
}
