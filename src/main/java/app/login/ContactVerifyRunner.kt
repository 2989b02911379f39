package app.login

import app.coroutines.CoroutineScope

class ContactVerifyRunner(
    private val viewModel: LoginViewModel,
    private val contactNumber: String,
    private val pinCode: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until deleteCard returns for the given contactNumber and pinCode.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appRepository.deleteCard(
            contactNumber,
            pinCode
        )
    }

}
