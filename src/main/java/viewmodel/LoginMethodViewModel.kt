package viewmodel

import androidx.lifecycle.MutableLiveData
import com.quanebex.core.model.user.LoginMethodResponse

/** A view model that loads the login method: the answer goes to [loginMethod], a failure to [messageState]. */
interface LoginMethodViewModel {
    val loginMethod: MutableLiveData<LoginMethodResponse>
    val messageState: Any

    fun reportError(t: Throwable)
}
