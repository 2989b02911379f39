/*
 * One click listener class serves four actions on the verification screen, chosen by mode: 0
 * submits the code, 1 clears the field and requests a new code, 2 pops back, and any other value
 * opens the dialer and logs a help event.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.callback.LoginResponseCallback
import app.util.AppUtils
import com.quanebex.core.model.user.ResendCodeRequest
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.gasable.user.fragments.VerificationFragment

class VerificationClickListener(private val fragment: VerificationFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.submitCode()
            }
            1 -> {
                fragment.binding.pinField.setText("")
                fragment.showLoading()
                val loginRepository = fragment.getViewModel().loginRepository
                // The resend request is built empty and converted to a map for the call; its reply
                // goes to LoginResponseCallback along with the repository.
                val request = ResendCodeRequest()
                loginRepository.retrofit.getApiV2().resendVerificationCode(AppUtils.toMap(request))
                    .enqueue(LoginResponseCallback(loginRepository, 7))
            }
            2 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                val contact = LoginFragment.selectedCountry
                // With no selected country the number is empty, and the dialer opens with a bare
                // tel: URI.
                val number = contact?.contactNumber ?: ""
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                val host = fragment.getHostActivity()
                // If the fragment has no host activity, no dialer is started, but the help event
                // is still logged.
                if (host != null) {
                    host.startActivitySafely(intent)
                }
                fragment.logEvent("verification_help")
            }
        }
    }
}
