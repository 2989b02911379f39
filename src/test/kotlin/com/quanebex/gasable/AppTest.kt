/*
 * Runs App.onCreate under Robolectric and checks what it sets up. The first test writes a token, a
 * user and a language into UserStorage's preferences before onCreate. It then expects to find them
 * in AppConfig and BaseRequest, and checks that the singletons were created. The second test
 * checks that a fresh start stores the device's language and keeps no token.
 */
package com.quanebex.gasable

import androidx.work.s_2
import app.api.AppConfig
import app.checkout2.AnalyticsTracker
import app.checkout2.LanguageManager
import app.checkout2.LocationSession
import app.checkout2.PlacesHolder
import app.order.invoice.OrderViewUtils
import app.storage.UserStorage
import com.google.gson.Gson
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun onCreateSetsUpTheSingletonsAndReadsTheStoredSessionBack() {
        // commit writes the values at once, before onCreate reads them back.
        UserStorage.preferences.edit()
            .putString(UserStorage.KEY_TOKEN, "token-7")
            .putString(UserStorage.KEY_USER, Gson().toJson(User(userId = "42", contactNumber = "966500000001")))
            .putString(UserStorage.KEY_LANGUAGE, "ar")
            .commit()

        app.onCreate()

        assertEquals("token-7", AppConfig.accessToken)
        assertEquals("42", BaseRequest.appUserId)
        assertEquals("ar", AppConfig.acceptLanguage)
        assertTrue(AppConfig.configDirty)
        assertSame(app, OrderViewUtils.mApp)
        assertNotNull(PlacesHolder.instance)
        assertNotNull(AnalyticsTracker.instance)
        assertNotNull(s_2.e)
        assertEquals("en", LocationSession.instance.country)
        assertTrue(LanguageManager.instance!!.languageNames.isNotEmpty())
    }

    @Test
    fun aFirstStartStoresTheDeviceLanguageButKeepsNoToken() {
        // Nothing is stored before this test, so the stored language is the default locale's
        // language.
        assertEquals(java.util.Locale.getDefault().language, UserStorage.userStorage.getLanguage())
        assertNull(UserStorage.userStorage.getToken())
    }
}
