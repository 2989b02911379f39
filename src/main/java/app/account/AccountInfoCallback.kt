/*
 * Reacts to login-flow values, choosing the handling by kind. Kind 0 shows a non-null Message,
 * kind 1 saves non-null UserDetails and opens home, and any other kind handles a login status.
 */
package app.account

import app.storage.userStorage
import com.quanebex.core.model.user.UserDetails
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.user.fragments.AccountInfoFragment

class AccountInfoCallback(
    val fragment: AccountInfoFragment,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val msg = p as Message?
                msg?.let {
                    fragment.hideLoading()
                    // Each branch sets the value it handled back to null, and a null input is
                    // ignored in every branch.
                    fragment.viewModel.message.value = null
                    fragment.showMessage(it)
                }
            }

            1 -> {
                val data = p as UserDetails?
                if (data != null) {
                    fragment.hideLoading()
                    fragment.viewModel.userState.value = null
                    userStorage.saveUserDetails(data)
                    fragment.openHome()
                }
            }

            else -> {
                val status = p as Boolean?
                status?.let {
                    fragment.viewModel.loginStatus.value = null
                    // A true status asks for the user details and keeps the loader shown, while
                    // false only hides it.
                    if (it) {
                        fragment.viewModel.userRepository.loadUserDetails()
                    } else {
                        fragment.hideLoading()
                    }
                }
            }
        }
    }
}
