/*
 * Registers a user only after the device token is available. The suspend function writes the
 * awaited token into the passed request object and then enqueues the register call. The class
 * wraps that function as a coroutine body that takes a scope.
 */
package app.account

import app.util.AppUtils
import app.responses.ResponseCallback
import app.messaging.AppHelpers
import com.quanebex.core.model.user.RegistrationRequest
import com.quanebex.gasable.user.fragments.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun registerWithDeviceToken(request: RegistrationRequest, fragment: LoginFragment) {
    // The register call below runs only after this suspension resumes with the token.
    request.deviceToken = AppHelpers.awaitFcmToken()
    val repository = fragment.viewModel.loginRepository
    repository.retrofit.getApiV2().register(AppUtils.toMap(request))
        ?.enqueue(ResponseCallback(repository, 6))
}

/** Runs [registerWithDeviceToken] as the fragment's coroutine. */
class RegistrationCoroutine(
    private val request: RegistrationRequest,
    private val fragment: LoginFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registerWithDeviceToken(request, fragment)
}
