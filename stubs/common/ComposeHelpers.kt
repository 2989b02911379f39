// Stand-in: Compose helpers under the name the app uses: resolveTextStyle is Compose UI text's
// resolveDefaults(style, direction), stringResource is Compose UI's stringResource.
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import strings.StringResources

object ComposeHelpers {
    /** The style with every unset property filled in with its default for [direction]. */
    @JvmStatic
    fun resolveTextStyle(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = StringResources.get(composer, id)
}
