/*
 * Builds the screen event and result handlers from the same scope, source and state, then stores
 * both on the view model, screen handler first.
 */
package app.ui5

import kotlinx.coroutines.CoroutineScope
import app.ui.account.ScreenEventHandler
import app.ui.content.ResultHandler
import app.viewmodel.DualSlotState
import color.MapStateValue

class ViewModelInitializer(
    private val viewModel: DualSlotState,
    private val scope: CoroutineScope,
    private val source: MapStateValue,
    private val state: W.f0,
) {
    /**
     * Nothing here suspends. The two handlers are created and assigned in order on the calling
     * coroutine.
     */
    suspend operator fun invoke() {
        val screenEventHandler =
            ScreenEventHandler(
                viewModel = viewModel,
                scope = scope,
                source = source,
                state = state,
                index = 3,
            )
        viewModel.screenEventHandler = screenEventHandler
        val resultHandler =
            ResultHandler(source, scope, state, 11)
        viewModel.resultHandler = resultHandler
    }
}
