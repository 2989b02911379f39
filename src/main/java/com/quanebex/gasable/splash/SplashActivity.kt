/*
 * Acts as the launch screen. It installs the system splash, lays the window out edge to edge,
 * records a valid Adjust deep link, resets the reminder alarms on first run, and turns a tapped
 * notification's extras into an Intent for the screen it should open. Once that destination is
 * stored, a main-thread coroutine calls openUserActivity. That method picks the maintenance, home
 * or account screen from UserStorage and passes the choice to launchDestination. launchDestination
 * starts the notification's screen alone when it matches the chosen screen; otherwise it starts
 * the chosen screen and, half a second later, the notification's screen.
 */
package com.quanebex.gasable.splash

import B1.UserStorage
import Q4.SplashViewModel
import app.reminder.ReminderHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.AdjustDeeplink
import com.quanebex.gasable.databinding.ActivitySplashBinding
import com.quanebex.gasable.home.HomeActivity
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.quanebex.gasable.user.UserActivity
import com.google.firebase.messaging.q_2
import d5.WindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.checkout2.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    companion object {
        @JvmStatic
        fun openUserActivity(activity: SplashActivity) {
            // While the user's last details say the service is down for maintenance, its screen
            // waits instead.
            val maintenance = UserStorage.userStorage.currentUserDetails()?.maintenanceMode == true
            // A signed-in person starts at the home (a push for the home then opens it alone, see
            // launchDestination); the account screens are for everyone else.
            val start = if (UserStorage.userStorage.isLoggedIn) HomeActivity::class.java else UserActivity::class.java
            val userIntent = Intent(activity, if (maintenance) MaintenanceActivity::class.java else start)
            activity.launchDestination(userIntent)
        }
    }

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    /**
     * This is assigned near the end of onCreate, before the coroutine that reaches
     * launchDestination is launched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationsDestination: q_2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen to be called before
        // super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // From API 30 the layoutEdgeToEdge helper is used; older versions set
        // FLAG_LAYOUT_NO_LIMITS so content can draw behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.layoutEdgeToEdge(window)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
        }
        window.statusBarColor = Color.TRANSPARENT

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appVersion.visibility = View.INVISIBLE
        binding.appVersion.text = "V 2.9.9 "
        // The version label stays invisible for 1000 ms and is then shown; INVISIBLE keeps its
        // layout space, so nothing shifts when it appears.
        binding.appVersion.postDelayed({
            binding.appVersion.visibility = View.VISIBLE
        }, 1000)

        val analyticsTracker: AnalyticsTracker = AnalyticsTracker.instance
        val deeplink = AdjustDeeplink(intent.data)
        // Only a valid deep link replaces the tracker's stored value, and an invalid one leaves
        // the earlier value in place.
        if (deeplink.isValid) {
            analyticsTracker.deeplink = deeplink
        }

        // Reset the reminder alarms once, on the first launch
        if (UserStorage.userStorage.preferences.getString("notification", "0") == "0") {
            with(ReminderHelper) { applicationContext.setHourlyAlarm(false) }
            with(ReminderHelper) { applicationContext.setDailyAlarm(false) }
            with(ReminderHelper) { applicationContext.setTwoDayAlarm(false) }
            // The flag is written only after all three alarm calls, and apply saves it
            // asynchronously; later launches read 1 and skip this block.
            UserStorage.userStorage.preferences.edit()
                .putString("notification", "1").apply()
        }

        // Work out which screen a tapped notification should open
        val notificationDestination = q_2()
        notificationDestination.a = ""
        notificationDestination.c = ""
        notificationDestination.d = ""
        val extras = intent.extras
        val type = extras?.getString("notification_type")
        // Without extras or a notification_type, no destination intent is assigned here.
        if (extras != null && type != null) {
            when (type) {
                "support" -> {
                    val supportIntent = Intent(this, SupportActivity::class.java)
                    notificationDestination.b = supportIntent
                    // order_id is copied only when present, but the support screen is the
                    // destination either way.
                    if (extras.containsKey("order_id")) {
                        supportIntent.putExtra("order_id", extras.getString("order_id"))
                    }
                }
                "reschedule_request", "call_request", "call_request_cancel", "reschedule_request_cancel" -> {
                    // These four types set a home destination only when order_id is present;
                    // driver_id is copied even when absent, as a null extra.
                    if (extras.containsKey("order_id")) {
                        val homeIntent = Intent(this, HomeActivity::class.java)
                        notificationDestination.b = homeIntent
                        homeIntent.putExtra("order_id", extras.getString("order_id"))
                        homeIntent.putExtra("driver_id", extras.getString("driver_id"))
                    }
                }
                "payment_failed", "admin" -> {
                    // ADMIN_TITLE decides which key set is read: with it, the ADMIN_* extras are
                    // used, and without it, title, body and promo_code are used. Either set is
                    // forwarded under the ADMIN_* keys that AdminNotificationsActivity reads.
                    if (extras.containsKey("ADMIN_TITLE")) {
                        notificationDestination.a = extras.getString("ADMIN_TITLE")
                        notificationDestination.c = extras.getString("ADMIN_MSG")
                        notificationDestination.d = extras.getString("ADMIN_PROMO")
                    } else {
                        notificationDestination.a = extras.getString("title")
                        notificationDestination.c = extras.getString("body")
                        notificationDestination.d = extras.getString("promo_code")
                    }
                    val adminIntent = Intent(this, AdminNotificationsActivity::class.java)
                    notificationDestination.b = adminIntent
                    adminIntent.putExtra("ADMIN_TITLE", notificationDestination.a as String?)
                    adminIntent.putExtra("ADMIN_MSG", notificationDestination.c as String?)
                    adminIntent.putExtra("ADMIN_PROMO", notificationDestination.d as String?)
                }
                "smart_engagement" -> {
                    notificationDestination.b =
                        Intent(
                            this, AdminNotificationsActivity::class.java
                        )
                    // Every extra is copied as a string under its own name, so
                    // AdminNotificationsActivity receives smart_engagement_id and the rest
                    // unchanged; getString gives null for values that are not strings.
                    for (key in extras.keySet()) {
                        if (extras.containsKey(key)) {
                            (notificationDestination.b as Intent?)?.putExtra(
                                key, extras.getString(key)
                            )
                        }
                    }
                }
                "chat" -> {
                    notificationDestination.b = Intent(this, SupportActivity::class.java)
                    for (key in extras.keySet()) {
                        if (extras.containsKey(key)) {
                            (notificationDestination.b as Intent?)?.putExtra(
                                key, extras.getString(key)
                            )
                        }
                    }
                    (notificationDestination.b as Intent?)?.putExtra("from", "chat")
                }
                "approve_sensor" -> {
                    extras.getString("sensor_id")
                }
                "update_recurring_order" -> {
                }
            }
        }
        notificationsDestination = notificationDestination

        lifecycleScope.launch(Dispatchers.Main) {
            // Launching with Dispatchers.Main posts this call, so navigation runs after onCreate
            // returns rather than inside it.
            openUserActivity(this@SplashActivity)
        }
    }

    fun launchDestination(userIntent: Intent) {
        hideLoading()

        val notifyDestination = notificationsDestination.b as Intent?
        val intentClass = userIntent.component?.className
        if (notifyDestination != null) {
            val activityClassName = notifyDestination.component?.className
            // For example, a signed-in user opening a reschedule_request push gets HomeActivity as
            // both the destination and the regular screen. The class names match, so only the
            // notification's intent, carrying order_id and driver_id, is started.
            if (intentClass == activityClassName) {
                startActivity(notifyDestination)
                finish()
                return
            }
        }
        startActivity(userIntent)
        // When the class names differ both screens open. For example, a support push for a
        // signed-in user starts HomeActivity, then SupportActivity 500 ms later on top of it.
        if (notifyDestination != null) {
            // Open the notification's screen on top of the regular one
            Handler(mainLooper).postDelayed({
                startActivity(notifyDestination)
            }, 500)
        }
        // The splash screen is finished on every path, so back navigation never returns to it.
        finish()
    }
}
