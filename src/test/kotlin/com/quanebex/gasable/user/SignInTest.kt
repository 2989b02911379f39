package com.quanebex.gasable.user

import android.view.View
import android.widget.EditText
import app.api.AppConfig
import app.storage.UserStorage
import com.quanebex.gasable.R
import com.quanebex.gasable.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** From the splash screen to the verification screen of 966 500000001, the stand-in's user. */
    private fun Device.reachVerification() {
        launch(SplashActivity::class.java)
        idleUntil { screenName().endsWith("WelcomeFragment") }
        activity.findViewById<View>(R.id.welcome_get_started)!!.performClick()
        idleUntil { screenName().endsWith("LoginFragment") }
        activity.findViewById<EditText>(R.id.register_phone_number)!!.setText("500000001")
        activity.findViewById<View>(R.id.register_continue)!!.performClick()
        idleUntil { screenName().endsWith("VerificationFragment") }
    }

    private fun Device.enterCode(code: String) {
        activity.findViewById<EditText>(R.id.verification_pin)!!.setText(code)
        activity.findViewById<View>(R.id.verification_next)!!.performClick()
    }

    @Test
    fun aRegisteredNumberSignsInWithTheTextedCode() = Device().use { device ->
        device.reachVerification()
        assertEquals("966500000001", device.backend.calls("sign_in").single().field("contact_number"))

        device.enterCode(device.backend.data.outbox.single().code)
        device.idleUntil { device.screenName().startsWith("HomeActivity") }

        val token = device.backend.data.users["966500000001"]!!.token
        assertEquals(token, UserStorage.userStorage.getToken())
        assertEquals(token, AppConfig.accessToken)
    }

    @Test
    fun aWrongCodeKeepsTheVerificationScreenAndStoresNoToken() = Device().use { device ->
        device.reachVerification()
        val right = device.backend.data.outbox.single().code
        device.enterCode(if (right == "1111") "2222" else "1111")
        device.idleUntil { device.backend.calls("loginsmsverification").isNotEmpty() }
        device.idle(1000)

        assertEquals("UserActivity-NavHostFragment-VerificationFragment", device.screenName())
        assertTrue(UserStorage.userStorage.getToken().isNullOrEmpty())
    }
}
