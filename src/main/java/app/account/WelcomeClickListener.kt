/*
 * Handles the welcome screen's two actions. Mode 0 navigates to the login screen and logs
 * get_started. Any other mode asks the host activity to open the home activity with
 * map_activity_mode set and logs continue_guest.
 */
package app.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.hilt.ViewActionRunnable
import com.quanebex.gasable.user.fragments.WelcomeFragment

class WelcomeClickListener(private val fragment: WelcomeFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The button is disabled before navigating so repeat taps during the transition do
                // nothing; a runnable posted 500 ms later on the main thread then acts on the
                // view.
                v.isEnabled = false
                val directions = ActionWelcomeFragmentToLoginFragment()

                NavHostFragment.findNavController(fragment).navigate(directions)
                Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(v, 2), 500L)
                fragment.logEvent("get_started")
            }
            else -> {
                val bundle = Bundle()
                bundle.putBoolean("map_activity_mode", true)
                val host = fragment.getHostActivity()
                // Without a host activity nothing is opened, but the event is still logged.
                if (host != null) {
                    host.navigateTo(
                        "com.quanebex.gasable.home.HomeActivity",
                        bundle = bundle
                    )
                }
                fragment.logEvent("continue_guest")
            }
        }
    }
}
