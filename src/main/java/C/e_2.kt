package C

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The pager's drag observer (ProductItemRow): while the user drags the pages the flag is true, and
 * false again once the drag stops or is cancelled. The last argument is the compiled lambda's
 * continuation and is not used.
 */
class e_2(
    private val interactionSource: InteractionSource,
    private val userScrolling: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> userScrolling.value = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> userScrolling.value = false
            }
        }
    }
}
