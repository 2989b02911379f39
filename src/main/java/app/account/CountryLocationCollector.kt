package app.account

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.gasable.user.fragments.LoginFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the location looked up for the selected country: loading while it runs, the server's
 * message on an error, and the found location handed to [onLocation].
 */
class CountryLocationCollector(
    private val fragment: LoginFragment,
    private val onLocation: (Any?) -> Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val status = value as ApiStatus<*>
        if (status is ApiStatus.Loading) {
            fragment.showLoading()
            return
        }
        fragment.hideLoading()
        if (status is ApiStatus.Error) {
            fragment.showMessage(status.msg)
        } else if (status is ApiStatus.Success) {
            onLocation(status.data)
        }
    }
}
