/*
 * Reacts to each status from the loading flow: success saves the code to UserStorage, an error
 * shows its message on the activity, and other statuses are ignored.
 */
package app.home

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import storage.UserStorage

class LoginResultCollector(private val code: String, private val activity: HomeActivity) :
    FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        when (value) {
            is ApiStatus.Success -> UserStorage.instance.saveCode(code)
            is ApiStatus.Error -> activity.showMessage(value.msg)
            else -> Unit
        }
    }
}
