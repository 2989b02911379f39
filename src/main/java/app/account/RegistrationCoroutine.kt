package app.account

import app.network.RequestBodies
import app.responses.ResponseCallback
import app.messaging.AppHelpers
import com.quanebex.core.model.user.RegistrationRequest
import com.quanebex.gasable.user.fragments.LoginFragment

suspend fun registerWithDeviceToken(request: RegistrationRequest, fragment: LoginFragment) {
    // The token is awaited first, so the register request always carries it; the reply goes to
    // ResponseCallback branch 6.
    request.deviceToken = AppHelpers.awaitFcmToken()
    val repository = fragment.viewModel.repository
    repository.api.service().register(RequestBodies.create(request))
        ?.enqueue(ResponseCallback(repository, 6))
}
