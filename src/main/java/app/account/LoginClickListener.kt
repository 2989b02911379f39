/*
 * Routes each click on the login screen by the branch number given at construction: branch 0
 * checks the user's location against the selected country, 1 and 2 load agreements, 3 opens the
 * country picker or fetches the country list first, and any other value validates the phone number
 * and starts the login-method check. Results return asynchronously through LoginFragmentCallback
 * and the collectors. State is shared through LoginFragment's companion fields selectedCountry,
 * userLocation and phoneNumber, so the phone branch must set phoneNumber before any callback reads
 * it.
 */
package app.account

import android.view.View
import com.google.android.gms.tasks.TaskExecutors
import androidx.lifecycle.lifecycleScope
import app.checkout2.PlaceCache
import app.listeners.FailureListener
import app.listeners.SuccessListener
import app.storage.UserStorage
import app.tasks.ListenerAdapter
import app.reminder.ReminderHelper
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.launch

class LoginClickListener(private val fragment: LoginFragment, private val branch: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                v?.isEnabled = false
                var resolved = LoginFragment.userLocation
                if (resolved == null) {
                    resolved = if (fragment.baseActivity() != null) BaseActivity.getUserLocation() else null
                }
                // A cached or activity location is reused only when its country matches the
                // selected one. A mismatch, or no selected country at all, leads to a fresh
                // lookup.
                if (resolved != null && resolved.country?.countryId == LoginFragment.selectedCountry?.countryId) {
                    fragment.onLocationResolved(resolved)
                } else {
                    // With no selected country the lookup runs at 0.0, 0.0. The value 4 selects
                    // LoginFragmentCallback's else branch, which casts its argument to
                    // UserLocation and calls onLocationResolved, the same call as the direct path
                    // above.
                    val lat = LoginFragment.selectedCountry?.latitude ?: 0.0
                    val lng = LoginFragment.selectedCountry?.longitude ?: 0.0
                    val callback = LoginFragmentCallback(fragment, 4)
                    fragment.lifecycleScope.launch {
                        fragment.viewModel.fetchCountryLocation(lat, lng)
                            .collect(CountryLocationCollector(fragment, callback))
                    }
                }
            }
            1 -> {
                fragment.loadAgreements(1)
            }
            2 -> {
                fragment.loadAgreements(2)
            }
            3 -> {
                // When the last place query equals the stored query, the picker opens at once;
                // otherwise the countries are fetched first.
                if (PlaceCache.lastQuery == UserStorage.userStorage.savedQuery()) {
                    fragment.showCountryPicker()
                } else {
                    val callback = LoginFragmentCallback2(fragment, 0)
                    fragment.lifecycleScope.launch {
                        fragment.viewModel.fetchCountries().collect(CountriesCollector(fragment, callback))
                    }
                }
            }
            else -> {
                v?.isEnabled = false
                val binding = fragment.binding
                val phone = binding.phoneInput.text.toString().trim()
                val countryCode = LoginFragment.selectedCountry?.countryCode ?: ""

                if (phone.isEmpty()) {
                    fragment.showMessage(Message(fragment.getString(R.string.selected_condition_phone), 0))
                } else if (phone.length in 6..11) {
                    if (LoginFragment.selectedCountry == null) {
                        fragment.showMessage(Message(fragment.getString(R.string.p_select_country), 0))
                    } else if (phone.startsWith(countryCode) || phone.startsWith("+")) {
                        fragment.showMessage(Message(fragment.getString(R.string.without_country_code), 0))
                    } else {
                        binding.phoneInput.error = null
                        // Normalisation example with a country code of 12: input "0501 234" loses
                        // its space, then its single leading zero, giving "501234", and is stored
                        // as "12501234". The zero check runs on the value after toWesternDigits.
                        LoginFragment.phoneNumber = binding.phoneInput.text.toString().trim().replace(" ", "")
                        LoginFragment.phoneNumber = with(ReminderHelper) { LoginFragment.phoneNumber.toWesternDigits() }
                        if (LoginFragment.phoneNumber.startsWith("0")) {
                            LoginFragment.phoneNumber = LoginFragment.phoneNumber.substring(1)
                        }
                        LoginFragment.phoneNumber = LoginFragment.selectedCountry!!.countryCode + LoginFragment.phoneNumber

                        fragment.showButtonLoading(binding.registerContinue)
                        fragment.requireActivity()
                        val callback = LoginFragmentCallback(fragment, 2)
                        // Fetch a token asynchronously; the callback continues with the login-method check
                        val session = P7.d_2.a()
                        val task = session.j.continueWithTask(session.h, P7.c_2(session))
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ListenerAdapter(SuccessListener(0, callback), 1))
                        task.addOnFailureListener(FailureListener(0, callback))
                        // Returning here skips the re-enable below, so the view stays disabled
                        // while the request runs. Every validation failure falls through and
                        // re-enables it.
                        return
                    }
                } else {
                    binding.phoneInput.error = fragment.getString(R.string.valid_phone)
                    fragment.showMessage(Message(fragment.getString(R.string.selected_condition_phone), 0))
                }
                v?.isEnabled = true
            }
        }
    }
}
