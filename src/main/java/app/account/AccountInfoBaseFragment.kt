/*
 * Holds a fragment-scoped LoginViewModel for account screens and opens the home screen. If the
 * host activity's intent carried a guest-order confirmation extra, that flag is passed on.
 */
package app.account

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.login.LoginViewModel

open class AccountInfoBaseFragment: HiltBaseFragment() {

    @get:JvmName("loginViewModel")
    val viewModel: LoginViewModel by viewModels()

    fun getViewModel(): LoginViewModel = viewModel

    override fun onDestroy() {
        // Clearing the store before super.onDestroy drops the view models held for this fragment.
        viewModelStore.clear()
        super.onDestroy()
    }

    fun openHome() {
        val bundle = Bundle()
        val showConfirmation = activity?.intent?.hasExtra("confirm_guest_order") == true
        if (showConfirmation) {
            bundle.putBoolean("confirm_guest_order", true)
        }
        baseActivity()?.navigateTo(
            "com.quanebex.gasable.home.HomeActivity",
            true,
            true,
            bundle
        )
    }
}
