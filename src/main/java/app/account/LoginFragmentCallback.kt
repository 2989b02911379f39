/*
 * Hands one asynchronous result to LoginFragment according to the branch number. Each branch casts
 * the untyped argument to the type it expects, so the caller must pass that type or the cast
 * throws. Every branch returns Unit.
 */
package app.account

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import app.callbacks.RepositoryCallback
import app.util.AppUtils
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.user.LoginMethodRequest
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.user.fragments.LoginFragment

class LoginFragmentCallback(private val fragment: LoginFragment, private val branch: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val data = p1 as Message?
                data?.let { msg ->
                    fragment.viewModel.message.value = null
                    msg.msg
                    fragment.binding.registerContinue.isEnabled = true
                    fragment.hideLoading()
                    fragment.showMessage(msg)
                }
            }
            1 -> {
                val data = p1 as Country?
                data.let {
                    // let runs for a null argument as well, so selectedCountry can become null
                    // before resolveCountry reads it.
                    LoginFragment.selectedCountry = it
                    fragment.resolveCountry()
                }
            }
            2 -> {
                val p1 = p1 as String
                val viewModel = fragment.viewModel
                // Reads phoneNumber as the phone branch of LoginClickListener normalised it, so
                // that branch must run first. The String argument is only cast.
                val contactNumber = LoginFragment.phoneNumber
                val repository = viewModel.loginRepository
                val request = LoginMethodRequest(contactNumber, 1)
                repository.retrofit.getApiV2().determineLoginMethod(AppUtils.toMap(request))
                    ?.enqueue(RepositoryCallback(repository, 7))
                fragment.logEvent("agree_continue")
            }
            3 -> {
                try {
                    val intentSender = (p1 as PendingIntent).intentSender
                    // Wraps the PendingIntent's sender so the fragment's phone-hint launcher can
                    // start it.
                    val request = IntentSenderRequest.Builder(intentSender).build()
                    fragment.phoneHintLauncher.launch(request)
                } catch (e: Exception) {
                }
            }
            else -> {
                val location = p1 as UserLocation
                fragment.onLocationResolved(location)
            }
        }
        return Unit
    }
}
