/*
 * Runs the contact-verification request through the fragment's view model and passes each emitted
 * status to a UserDetailsStatusCollector bound to the same fragment.
 */
package app.account

import com.quanebex.gasable.user.fragments.VerificationFragment

class RequestPinCoroutine(
    private val fragment: VerificationFragment,
    private val contactNumber: String,
    private val pinCode: String) {
    suspend operator fun invoke() {
        val viewModel = fragment.getViewModel()
        viewModel.verifyContact(contactNumber, pinCode)
            .collect(UserDetailsStatusCollector(fragment))
    }
}
