// Stand-in: Compose foundation's LazyListScope.item (no key, no content type) under the name the
// app uses; content is the item's composable lambda (LazyItemScope, Composer, Int).
package ui.lazylist

import runtime.invokeWithScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun SpacerLazy(scope: LazyListScope, content: Any) {
    scope.item { invokeWithScope(content, this) }
}
