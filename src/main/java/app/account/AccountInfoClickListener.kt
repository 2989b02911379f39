/*
 * Handles the two buttons of the account-info screen: kind 0 skips straight to home, and any other
 * kind validates the form and sends an account update. The names and email are trimmed and checked
 * in order. Only when all of them pass is loading shown, the request enqueued and an event logged.
 */
package app.account

import android.util.Patterns
import android.view.View
import app.callbacks.RepositoryCallback
import app.util.AppUtils
import com.quanebex.core.model.user.AccountInfoRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.user.fragments.AccountInfoFragment

class AccountInfoClickListener(
    val fragment: AccountInfoFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.logEvent("account_information_skip")
            fragment.openHome()
        } else {
            val fragment = fragment
            val binding = fragment.binding
            // A checked individual option sends "C", otherwise "R".
            val gender = if (binding.individualRadio.isChecked) "C" else "R"
            val firstName = binding.firstNameInput.text?.toString()?.trim() ?: ""
            val lastName = binding.lastNameInput.text?.toString()?.trim() ?: ""
            val email = binding.emailInput.text?.toString()?.trim() ?: ""

            // Only the first failing field is reported per click, so an empty first name hides a
            // bad email until the name is filled in.
            when {
                firstName.isEmpty() -> {
                    fragment.showErrorMessage(fragment.getString(R.string.enter_your_first_name))
                    binding.firstNameInput.error = fragment.getString(R.string.first_name_title)
                }

                lastName.isEmpty() -> {
                    fragment.showErrorMessage(fragment.getString(R.string.enter_your_last_name))
                    binding.lastNameInput.error = fragment.getString(R.string.last_name_title)
                }

                // The trimmed text must match the platform email pattern, which an empty string
                // already fails, so the isEmpty test only short-circuits.
                email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                    fragment.showErrorMessage(fragment.getString(R.string.enter_your_valid_email_address))
                    binding.emailInput.error = fragment.getString(R.string.email_title)
                }

                else -> {
                    fragment.showLoading(binding.nextButton)
                    val request = AccountInfoRequest(
                        gender,
                        firstName,
                        lastName,
                        email,
                        fragment.phoneNumber,
                        ""
                    )
                    val repository = fragment.viewModel.loginRepository
                    val call = repository.retrofit.getApiV2().updateAccount(AppUtils.toMap(request))
                    // A null call sends nothing; otherwise the response goes to RepositoryCallback
                    // with kind 6.
                    call?.enqueue(RepositoryCallback(repository, 6))
                    // This is logged when the request is queued, not when it succeeds.
                    fragment.logEvent("account_information_update")
                }
            }
        }
    }
}
