/*
 * Emits ApiStatus.Loading, then runs LoginVerificationCall with the pin code, imei and messaging
 * token against the view model's loginRepository, wrapped in SafeFlow, and forwards each resulting
 * status to the caller's collector.
 */
package app.login

import app.flow.FlowCollector
import app.flow.SafeFlow
import app.orders.LoginVerificationCall
import com.quanebex.core.model.api.ApiStatus

class LoginFlowCollector(
    private val viewModel: LoginViewModel,
    private val pinCode: String,
    private val imei: String,
    private val messagingToken : String,
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        // Loading is emitted before the call is built and collected, so the collector always sees
        // it first.
        collector.emit(
            ApiStatus.Loading
        )
        SafeFlow(
            LoginVerificationCall(
                pinCode = pinCode,
                imei = imei,
                messagingToken = messagingToken,
                repository = viewModel.loginRepository
            )
        ).collect { collector.emit(it) }
    }
}
