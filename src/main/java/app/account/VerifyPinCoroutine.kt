/*
 * Runs PIN verification with the given PIN, IMEI and messaging token through the fragment's view
 * model, and passes each emitted status to a VerifyPinStatusCollector.
 */
package app.account

import com.quanebex.gasable.user.fragments.VerificationFragment

class VerifyPinCoroutine(
    private val fragment: VerificationFragment,
    private val pinCode: String,
    private val imei: String,
    private val messagingToken: String) {
    suspend operator fun invoke() {
        val viewModel = fragment.getViewModel()

        viewModel.verifyPin(pinCode, imei, messagingToken)
            .collect(VerifyPinStatusCollector(fragment))
    }
}
