package app.login

import app.coroutines.CoroutineScope

class ContactVerifyRunner(
    private val viewModel: LoginViewModel,
    private val contactNumber: String,
    private val pinCode: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until updateCard, which turns the device's push notifications on, returns for the
     * given contactNumber and pinCode (the signed-in token and the device id).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appRepository.updateCard(
            contactNumber,
            pinCode
        )
    }

}
