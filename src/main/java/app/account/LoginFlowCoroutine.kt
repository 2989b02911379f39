package app.account

import com.quanebex.gasable.user.fragments.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the countries when none is selected yet: they fill the country cache, the first one (or
 * the one matching the fragment's country id) becomes the selection, and then [onCountry] runs.
 */
class LoginFlowCoroutine(
    private val fragment: LoginFragment,
    private val onCountry: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.appRepository.dataFlow.collect(CountriesCollector(fragment, onCountry))
    }
}
