/*
 * Sets up process-wide singletons when the application starts. attachBaseContext installs
 * ContextInstaller before onCreate runs. onCreate then registers the socket lifecycle observer on
 * the process lifecycle and creates the Places client and the language, location and analytics
 * holders. It also seeds a blank location session and copies the stored token, user id and
 * language into AppConfig and BaseRequest, so later requests carry them.
 */
package com.quanebex.gasable

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.s_2
import app.api.AppConfig
import app.checkout2.AnalyticsTracker
import app.checkout2.LanguageManager
import app.checkout2.LocationSession
import app.checkout2.PlacesHolder
import app.core.CompositeHandler
import app.di.SocketLifecycleObserver
import app.order.invoice.OrderViewUtils
import app.ui2.ClickHandler
import com.quanebex.core.model.api.BaseRequest
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp
import location.LocationManager
import session.AppSession
import storage.UserStorage
import support.ContextInstaller
import java.util.Locale
import app.storage.a0
import app.storage.b0

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Created with the App and added to the process lifecycle in onCreate, so it follows the whole
     * app going to foreground and background, not any single activity.
     */
    val lifecycleObserver = SocketLifecycleObserver()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextInstaller.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        OrderViewUtils.mApp = this
        ClickHandler.initialize(this)
        AppSession.getInstance().init(this)

        // Places must be initialized before createClient below. The double-bang turns a null
        // client into a crash at startup.
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.places_api_key))
        PlacesHolder.instance = PlacesHolder(Places.createClient(this)!!,this)


        b0(this)
        LanguageManager.instance = LanguageManager(this)
        LocationManager.initialize()
        AnalyticsTracker.instance =
            AnalyticsTracker(
                this,
                a0().getUserDetails(),
                CompositeHandler.create(this),
                FirebaseAnalytics.getInstance(this)
            )
        s_2.e = s_2(9, false)

        /** Init Location Holder */
        LocationSession.instance = LocationSession().apply {
            postalCode = ""
            street = ""
            city = ""
            state = ""
            country = "en"
            reconnectAttempts = 10
        }

        /** Config User Session */
        val token = a0().getToken()
        val appUserID = a0().getUser()?.userId
        val language = a0().getLanguage()
        // Without a stored token, AppConfig.accessToken keeps whatever value it already had.
        if (token != null) AppConfig.accessToken = token
        AppConfig.acceptLanguage = language
        // A missing user or null userId leaves BaseRequest.appUserId unchanged.
        if (appUserID != null) {
            BaseRequest.appUserId = appUserID
        }
        AppConfig.configDirty = true
        // On first launch no language is stored, so the device locale's language code is saved,
        // for example en. apply writes asynchronously.
        if (UserStorage.userStorage.getLanguage().length == 0) {
            UserStorage.preferences.edit()
                .putString("language", Locale.getDefault().language).apply()
        }
    }






}
