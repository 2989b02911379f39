/*
 * Reacts to values delivered to LoginFragment, with one observer per branch number. Agreement URLs
 * open a web view, and registration and sign-in results navigate to verification. Login-method
 * responses choose between signing in, showing a welcome dialog and opening the driver-app
 * activity. Each branch ignores null values, so a cleared value triggers nothing. Verification
 * always receives LoginFragment.phoneNumber, which the phone branch of LoginClickListener sets.
 */
package app.account

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.storage.UserStorage
import com.quanebex.core.model.user.LoginMethod
import com.quanebex.core.model.user.LoginMethodResponse
import com.quanebex.core.model.user.Registration
import com.quanebex.core.model.user.RegistrationResponse
import com.quanebex.core.model.user.User
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.lib.components.activities.WebViewActivity

class LoginObserver(private val fragment: LoginFragment, private val branch: Int) : Observer<Any?> {

    override fun onChanged(p1: Any?) {
        when (branch) {
            0 -> {
                val url = p1 as String?
                url?.let {
                    fragment.hideLoading()
                    // Any URL containing "privacy_policy" gets the privacy title; every other URL
                    // gets the terms and conditions title.
                    val title = if (url.contains("privacy_policy")) {
                        fragment.resources.getString(R.string.privacy_policy)
                    } else {
                        fragment.resources.getString(R.string.terms_condition)
                    }
                    val navIntent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                    navIntent.putExtra("url", url)
                    navIntent.putExtra("title", title)
                    fragment.startActivity(navIntent)
                }
            }
            1 -> {
                val regResponse = p1 as RegistrationResponse?
                regResponse?.let { response ->
                    fragment.hideLoading()
                    // Success 1 moves on to login, 2 goes straight to verification with the
                    // registration timeout, and 0 shows the error. Any other value only hides the
                    // loading.
                    when (response.success) {
                        1 -> {
                            fragment.showSuccessMessage(response.msg ?: "")
                            fragment.requestLogin()
                        }
                        2 -> {
                            // A null Registration result skips both the success message and
                            // navigation, though loading is already hidden by then.
                            val reg = response.results as Registration?
                            reg?.let { registration ->
                                val message = response.msg
                                fragment.showSuccessMessage(message ?: "")
                                val timeout = registration.timeout
                                // The trailing true marks the registration path; the sign-in
                                // branch below passes false to the same destination.
                                val action = ActionLoginFragmentToVerificationFragment(LoginFragment.phoneNumber, timeout, true)
                                fragment.beforeNavigate()
                                fragment.findNavController().navigate(action)
                                fragment.logEvent("registration")
                            }
                        }
                        0 -> {
                            fragment.showMessage(Message(response.msg, 0))
                        }
                    }
                }
            }
            2 -> {
                val loggedIn = p1 as User?
                loggedIn?.let { user ->
                    fragment.hideLoading()
                    user.toString()
                    val storage = UserStorage.userStorage
                    // The user is kept in memory and also persisted under the key LOGGED_IN_USER
                    // before navigation.
                    storage.loggedInUser = user
                    storage.save(user, "LOGGED_IN_USER")
                    // Here the timeout comes from the user object, while the registration path
                    // takes it from the Registration result.
                    val timeout = user.verificationTimeout
                    val action = ActionLoginFragmentToVerificationFragment(LoginFragment.phoneNumber, timeout, false)
                    fragment.beforeNavigate()
                    fragment.findNavController().navigate(action)
                    fragment.logEvent("signin")
                }
            }
            else -> {
                val loginMethodResponse = p1 as LoginMethodResponse?
                loginMethodResponse?.let { response ->
                    response.results.toString()
                    val system = response.results as LoginMethod?
                    val success = response.success
                    with(fragment) {
                        // Loading stays visible only for a successful, registered user of type 1,
                        // because requestLogin continues the request and the sign-in branch above hides
                        // it; every other outcome hides it here.
                        if (success != 1 || system == null || system.userType != 1 || !system.isRegistered) {
                            hideLoading()
                        }
                        // Re-enabled for every non-null response, whatever outcome follows.
                        binding.registerContinue.isEnabled = true
                        // Worked outcomes: with success 1, a registered type 1 user triggers
                        // requestLogin, an unregistered one sees the welcome dialog, and any other
                        // type opens the driver-app activity. With success 0, type 2 goes to the
                        // driver app, other unregistered users see the welcome dialog, and the
                        // rest see the message. A null result or any other success value shows the
                        // message.
                        when (success) {
                            1 -> {
                                if (system != null) {
                                    if (system.userType == 1) {
                                        if (system.isRegistered) {
                                            requestLogin()
                                        } else {
                                            showWelcomeDialog()
                                        }
                                    } else {
                                        // baseActivity may return null, and then no navigation
                                        // happens.
                                        val act = baseActivity()
                                        act?.navigateTo("com.quanebex.gasable.splash.GetDriverAppActivity")
                                    }
                                } else {
                                    showMessage(Message(response.msg, 0))
                                }
                            }
                            0 -> {
                                if (system != null) {
                                    if (system.userType == 2) {
                                        val act = baseActivity()
                                        act?.navigateTo("com.quanebex.gasable.splash.GetDriverAppActivity")
                                    } else if (!system.isRegistered) {
                                        showWelcomeDialog()
                                    } else {
                                        showMessage(Message(response.msg, 0))
                                    }
                                } else {
                                    showMessage(Message(response.msg, 0))
                                }
                            }
                            else -> showMessage(Message(response.msg, 0))
                        }
                    }
                }
            }
        }
    }
}
