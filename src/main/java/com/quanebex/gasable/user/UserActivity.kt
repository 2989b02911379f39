/*
 * Hosts the account navigation graph and picks an entry point from intent extras. "login" sends
 * the user to the login screen and "update_info" to the account screen, both starting from the
 * welcome fragment. "login" is checked first, so it wins when both extras are present.
 */
package com.quanebex.gasable.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.account.ActionWelcomeFragmentToLoginFragmentPop
import com.quanebex.gasable.R

class UserActivity : Hilt_UserActivity() {
    private var navHostFragment: NavHostFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drops the inherited menuProvider from this activity's menu host, so its items are not
        // added here.
        removeMenuProvider(menuProvider)
        setContentView(layoutInflater.inflate(R.layout.activity_user, null, false))
        // If no fragment has this id the result is null, and every navigation below is skipped
        // through the safe calls.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.account_nav_host) as NavHostFragment?

        if (intent.hasExtra("login")) {
            // Any navigation failure, such as an action that is not valid from the current
            // destination, is printed and swallowed. The activity then stays on the graph's start
            // destination.
            try {
                navHostFragment?.findNavController()?.navigate(ActionWelcomeFragmentToLoginFragmentPop())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if(intent.hasExtra("update_info")) {
            try {
                // ActionOnlyNavDirections carries only the action id and no arguments.
                navHostFragment?.findNavController()?.navigate(ActionOnlyNavDirections(R.id.action_WelcomeFragment_to_AccountFragment))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
