/*
 * Gathers the inputs for PIN verification, which are the awaited FCM token, the typed PIN and the
 * stored IMEI, and then starts VerifyPinCoroutine with them.
 */
package app.account

import app.messaging.AppHelpers
import app.storage.UserStorage
import com.quanebex.gasable.user.fragments.VerificationFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class SubmitPinCoroutine(private val fragment: VerificationFragment) {
    suspend operator fun invoke() {
        // The PIN is read from the field only after this wait ends, so any edits made while
        // waiting are included.
        val token = AppHelpers.awaitFcmToken()

        val pin = fragment.binding.pinField.getText().toString()
        val imei = UserStorage.getInstance().getImei()
        // Verification runs in the fragment's lifecycle scope, so it is cancelled together with
        // that lifecycle, and this call returns without waiting for it.
        fragment.lifecycleScope.launch {
            VerifyPinCoroutine(fragment, pin, imei, token).invoke()
        }
    }
}
