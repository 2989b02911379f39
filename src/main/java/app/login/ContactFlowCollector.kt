package app.login

import app.flow.FlowCollector
import app.flow.SafeFlow
import app.orders.RegisterVerificationCall
import com.quanebex.core.model.api.ApiStatus

/**
 * Flow that emits a loading state.
 *
 * - Initially emits [ApiStatus.Loading].
 * - Then executes the [RegisterVerificationCall] using the ViewModel’s login repository.
 * - The results of the verification call are forwarded to the provided collector.
 *
 * @param viewModel ViewModel holding the repository for login verification.
 * @param contactNumber The user's contact number to verify.
 * @param pinCode The pin code to verify.
 */
class ContactFlowCollector(
    private val viewModel: LoginViewModel,
    private val contactNumber: String,
    private val pinCode: String
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {

    /**
     * Loading is emitted before the call is even built, so the collector always receives it first,
     * even if the call emits nothing; this class adds nothing after it besides the forwarded
     * statuses.
     */
    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        // First, send a Loading state
        collector.emit(ApiStatus.Loading)

        // Then execute the verification call with the ViewModel’s repository
        SafeFlow(
            RegisterVerificationCall(
                contactNumber = contactNumber,
                pinCode = pinCode,
                repository = viewModel.loginRepository
            )
        ).collect { collector.emit(it) }
    }

}
