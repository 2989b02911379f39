// Stand-in: the lifecycle coroutine scopes under the name the app uses: h(owner) is the owner's
// lifecycleScope, j(viewModel) the view model's viewModelScope, k(owner, state, block) repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object n0_2 {
    @JvmStatic
    fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    suspend fun k(owner: LifecycleOwner, state: Lifecycle.State, block: suspend (CoroutineScope) -> Unit) =
        owner.repeatOnLifecycle(state) { block(this) }
}
