package config

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.OnSuccessListener
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.gasable.devices.fragments.DeviceListFragment

/**
 * A listener chosen by [kind]: 5 reloads the device list when it is pulled to refresh; 11 puts
 * the phone number picked from the hint into the login screen's field; 12 hands a task's result
 * to the wrapped function.
 */
class CookieConfig(private val target: Any?, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            12 -> (target as (Any?) -> Any?).invoke(result)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            11 -> {
                val fragment = target as LoginFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) return
                try {
                    // The picked number carries its country code; the field takes the local part.
                    val number = Identity.getSignInClient(fragment.requireActivity())
                        .getPhoneNumberFromIntent(activityResult.data)
                    val code = "+" + (LoginFragment.selectedCountry?.countryCode ?: "")
                    fragment.binding.phoneInput.setText(number.removePrefix(code).trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            5 -> (target as DeviceListFragment).loadSensors(true)
        }
    }
}
