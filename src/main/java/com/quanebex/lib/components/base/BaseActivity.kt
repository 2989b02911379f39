/*
 * Gives every screen a shared set of helpers on top of AppCompatActivity: a context localized from
 * the stored language, a portrait lock, the two dialog helpers created in onCreate, and launchers
 * for activity results and permission requests. Callers store a callback in activityResultCallback
 * or permissionCallback just before launching, and the ResultHandler registered with each launcher
 * receives the outcome. User, country and location data are read through UserStorage, falling back
 * from stored details to saved coordinates to the network's country code. Navigation resolves
 * screens by class name, and a failed start is printed rather than thrown.
 */
package com.quanebex.lib.components.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.e0_2
import app.api.AppConfig
import app.checkout2.AnalyticsTracker
import app.checkout2.CountryTypeToken
import app.checkout2.LanguageManager
import app.checkout2.PlaceCache
import app.splash2.BackPressCallback
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.user.UserDetails
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.ActivityCallback
import handlers.PaymentMethodViewHolder
import handlers.ResultHandler
import json.JsonConfig
import app.storage.a0
import permissions.PermissionHelper
import reflect.TypeDescriptor
import storage.UserStorage
import app.reminder.AppFlags
import app.reminder.ReminderHelper

/**
 * Base activity that provides common functionality for all activities.
 * Handles loading states, location permissions, keyboard management, and shared navigation logic.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate, so the null-safe calls below do nothing before then; every onPause
     * dismisses it.
     */
    private var loadingDialog: ActivityCallback? = null
    var transitionDialog: ActivityCallback? = null
    /**
     * Set by launchForResult just before launching. A second launch before the first result
     * arrives replaces the earlier callback.
     */
    var activityResultCallback: ((Int, Intent?) -> Unit)? = null
    /**
     * Set by requestPermissions together with pendingPermissions, which holds the exact copy that
     * was launched.
     */
    var permissionCallback: ((Boolean) -> Unit)? = null
    var pendingPermissions: Array<out String>? = null

    protected val menuProvider = PaymentMethodViewHolder(this)
    /**
     * Both launchers are registered while the activity is being constructed, since
     * registerForActivityResult must be called before the activity is started.
     */
    private val activityLauncher =
        registerForActivityResult(e0_2(2), ResultHandler(this, 0))
    private val permissionLauncher =
        registerForActivityResult(e0_2(1), ResultHandler(this, 1))

    /**
     * Runs before onCreate, so the stored language code decides the locale of every resource this
     * activity loads, including the strings read in onCreate.
     */
    override fun attachBaseContext(base: Context) {
        val sessionLanguage = UserStorage.userStorage.getLanguageCode()
        val context = LanguageManager.createLocalizedContext(base, sessionLanguage)
        super.attachBaseContext(context)
    }

    // AppCompat puts the activity's label on the support toolbar after onCreate; the title the
    // screen set there stays.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        val title = supportActionBar?.title
        super.onPostCreate(savedInstanceState)
        if (title != null) supportActionBar?.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMenuProvider(menuProvider)
        loadingDialog = ActivityCallback(this, 0)
        transitionDialog = ActivityCallback(this, 1)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Writes localized text into shared objects, so the most recently created activity decides
        // their language.
        AppConfig.fallbackMessage = getString(R.string.no_internet_message)
        AppFlags.paymentMethods = resources.getStringArray(R.array.payment_methods)
    }

    override fun onPause() {
        // Every pause ends the loading state, so a screen that is still waiting when it returns
        // must call showLoading again.
        hideLoading()
        super.onPause()
    }


    /**
     * Tries the saved country first, then the cached country whose iso matches the network country
     * code ignoring case, then the cache entry under key "4". For example, with no saved country
     * and a network iso of "ae", a cached country with iso "AE" is returned. If TelephonyManager
     * throws, the error is printed and the fixed fallback is used.
     */
    fun detectCountry(): Country? {
        return getCurrentCountry() ?: run {
            try {
                val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                val networkCountryIso = tm.networkCountryIso
                PlaceCache.placeCache.values.firstOrNull { country ->
                    country.iso.equals(networkCountryIso, ignoreCase = true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: PlaceCache.placeCache["4"]
    }

    fun bindLoadingToButton(button: MaterialButton?) {
        loadingDialog?.bindTo(button)
    }

    fun runAfterTransition(onAnimationEnd: () -> Unit) {
        transitionDialog?.runOnEnd(onAnimationEnd)
    }


    fun hideKeyboard() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The hide call needs a focused view's window token. With nothing focused, only the
        // window's soft input mode changes.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun setupToolbar(toolbar: MaterialToolbar) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Replaces the default up arrow with the close icon. Unlike setBackButton, no click
        // listener is set here.
        toolbar.setNavigationIcon(R.drawable.close)
    }

    fun isPreferenceEnabled(): Boolean = UserStorage.userStorage.isPreferenceEnabled


    fun logEvent(eventName: String?) {
        AnalyticsTracker.instance.trackEvent(eventName!!, null, null)
    }

    fun setBackPressCallback(callback: () -> Unit) {
        // The callback is bound to this activity's lifecycle. Each call adds another callback, and
        // the most recently added enabled one receives back presses first.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(callback, 2))
    }


    fun dialPhone(phoneNumber: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in. Null or empty numbers do
        // nothing.
        if (phoneNumber != null && phoneNumber.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            startActivitySafely(intent)
        }
    }

    fun requestPermissions(permissions: Array<String>, callback: ((Boolean) -> Unit)?) {
        try {
            // The copy is both stored and launched, so later changes to the caller's array have no
            // effect. If launch throws, the callback is told false and then cleared.
            val permissionsCopy = permissions.copyOf()
            permissionCallback = callback
            pendingPermissions = permissionsCopy
            permissionLauncher.launch(permissionsCopy)
        } catch (e: Exception) {
            permissionCallback?.invoke(false)
            permissionCallback = null
            e.printStackTrace()
        }
    }

    /** Opens this app's page in the Play Store; throws ActivityNotFoundException without a store. */
    fun launchPlayStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    /**
     * Opens the support chat. Without an account, support means dialing the current country's
     * number; with no country nothing happens.
     */
    fun openChat() {
        if (isPreferenceEnabled()) {
            // Resolved by class name through navigateTo, so an unknown name only prints the
            // exception.
            navigateTo("com.quanebex.gasable.sidemenu.support.SupportActivity")
        } else {
            dialPhone(getCurrentCountry()?.contactNumber)
        }
    }

    /** Whether a network with internet access is connected. */
    @get:JvmName("isNetworkAvailableValue")
    val isNetworkAvailable: Boolean
        get() {
            val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null capabilities and therefore false. Only the internet
            // capability is checked.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * Function form of the property above. The JvmName on the property getter keeps the two from
     * clashing as JVM methods with the same signature.
     */
    fun isNetworkAvailable(): Boolean = isNetworkAvailable

    /** Tells the user there is no connection unless [available]. */
    fun showNetworkError(available: Boolean) {
        if (!available) showMessageText(getString(R.string.no_internet_message))
    }

    /** Shows [message] (a Message or text) in a dialog with an OK button; null shows nothing. */
    fun showAlert(message: Any?) {
        // A Message whose msg is null returns here and shows nothing, as does a null argument. No
        // dialog is built while the activity is finishing.
        val text = (if (message is Message) message.msg else message?.toString()) ?: return
        if (isFinishing) return
        MaterialAlertDialogBuilder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun makeToast(textRes: Int) {
        Toast.makeText(this, textRes, Toast.LENGTH_SHORT).show()
    }

    /** Offers [text] to the apps that can share plain text. */
    fun sendText(text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivitySafely(Intent.createChooser(intent, null))
    }

    fun startActivitySafely(intent: Intent) {
        try {
           // Catches every exception, including ActivityNotFoundException when no app handles the
           // intent, and only prints it.
           super.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMessage(message: Message?) {
        message?.let {
            ReminderHelper.showCookie(this, it)
        }
    }

    fun showMessageText(messageText: String?) {
        showMessage(Message(messageText))
    }

    fun showInfoMessage(messageText: String?) {
        // Unlike showMessageText, this builds the Message with a second argument of 0.
        ReminderHelper.showCookie(this, Message(messageText, 0))
    }


    open fun hideLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * Every listed permission must be granted. With no permissions passed, all() returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { PermissionHelper.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    fun requestLocationPermission(action: (Boolean) -> Unit) {
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // If either location permission is missing, both are requested. The action then receives
        // the launcher's outcome, or false if launching throws.
        if (hasPermissions(*locationPermissions)) {
            action(true)
        } else {
            requestPermissions(locationPermissions) { action(it) }
        }
    }

    fun getAreaAddress(): String {
        // Stored user details take priority even when their areaAddress is null. In that case the
        // result is empty text rather than the stored location's address.
        return when {
            getUserDetails() != null -> getUserDetails()?.areaAddress ?: ""
            UserStorage.userStorage.userLocation != null -> getUserLocation()?.areaAddress ?: ""
            else -> ""
        }
    }

    fun getTargetLocation(): Target? {
        val lat: Double
        val lng: Double

        // Four sources are checked in order: user details that have an area; saved coordinates
        // whose latitude is non-zero, with the longitude read from preferences; the detected
        // country's location when no country is saved; and otherwise the saved country's
        // coordinates.
        val details = a0().userDetails
        when {
            details != null && details.hasArea -> {
                lat = a0().userDetails?.lat ?: 0.0
                lng = a0().userDetails?.lng ?: 0.0
            }

            a0().latitude != 0f -> {
                lat = a0().latitude.toDouble()
                val preferences = UserStorage.preferences
                // If USER_LNG holds a value of another type, getFloat throws ClassCastException.
                // The key is then overwritten with 0, this call yields 0.0, and the method returns
                // null.
                lng = try {
                    preferences.getFloat("USER_LNG", 0f).toDouble()
                } catch (e: Exception) {
                    preferences.edit().putFloat("USER_LNG", 0f).apply()
                    0.0
                }
            }

            getCurrentCountry() == null -> {
                val detectedCountry = detectCountry()
                lat = detectedCountry?.getLocation()?.latitude ?: 0.0
                lng = detectedCountry?.getLocation()?.longitude ?: 0.0
            }

            else -> {
                lat = getCurrentCountry()?.latitude ?: 0.0
                lng = getCurrentCountry()?.longitude ?: 0.0
            }
        }

        // Zero in either coordinate counts as missing. For example, lat 24.7 with lng 0.0 returns
        // null.
        return if (lat != 0.0 && lng != 0.0) {
            Target(lat, lng)
        } else null
    }


    fun navigateTo(
        packageName: String,
        shouldFinishCurrent: Boolean = false,
        clearTaskStack: Boolean = false,
        bundle: Bundle? = null
    ) {
        try {
            // The screen is loaded by fully qualified class name at runtime. An unknown name
            // throws ClassNotFoundException, which is caught and printed, and the current screen
            // stays open because finish only runs after a successful start.
            val intent = Intent(this, Class.forName(packageName))
            bundle?.let(intent::putExtras)
            if (clearTaskStack) {
                // NEW_TASK with CLEAR_TASK clears the target task before starting, so Back cannot
                // return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            super.startActivity(intent)
            if (shouldFinishCurrent) super.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchForResult(intent: Intent, callback: ((Int, Intent?) -> Unit)?) {
        activityResultCallback = callback
        activityLauncher.launch(intent)
    }

    open fun showLoading() {
        loadingDialog?.show()
    }

    fun getUserDetails(): UserDetails? = UserStorage.userStorage.userDetails

    fun setUserDetails(details: UserDetails?) {
        UserStorage.userStorage.setUserDetails(details)
    }

    /**
     * navigateTo under the names the callers use: [finish] finishes this screen, [clearHistory]
     * clears the task, [add] starts the screen in a new task, and both bundles become extras.
     */
    fun navigateToDefaults(
        alternativeAction: String,
        finish: Boolean = false,
        add: Boolean = false,
        bundle: Bundle? = null,
        argsBundle: Bundle? = null,
        clearHistory: Boolean = false
    ) {
        try {
            val intent = Intent(this, Class.forName(alternativeAction))
            bundle?.let(intent::putExtras)
            // When both bundles hold the same key, argsBundle's value wins because putExtras runs
            // for it second.
            argsBundle?.let(intent::putExtras)
            if (add) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // clearHistory already includes NEW_TASK, so add only changes anything when
            // clearHistory is false.
            if (clearHistory) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            super.startActivity(intent)
            if (finish) super.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows an error that arrives as a [Message] or as text; null shows nothing. */
    fun showError(error: Any?) {
        when (error) {
            null -> Unit
            is Message -> showMessage(error)
            else -> showMessageText(error.toString())
        }
    }

    /** Hands an observed [value] to [onData] and ends the loading state it was waiting in. */
    fun <T> setDataIfSuccess(value: T, onData: (T) -> Unit) {
        // Loading is hidden before onData runs, so onData may show it again.
        hideLoading()
        onData(value)
    }

    /** A LiveData observer that hands each value to [onValue]. */
    fun <T> observer(onValue: (T) -> Unit): androidx.lifecycle.Observer<T> =
        androidx.lifecycle.Observer { onValue(it) }

    /** Sets [toolbar] as the action bar with a back arrow that leaves the screen. */
    fun setBackButton(toolbar: MaterialToolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /** Shows a dialog fragment unless it is already added. */
    fun showFragment(fragment: androidx.fragment.app.DialogFragment) {
        // The fragment's simple class name is used as its tag. The isAdded check keeps the same
        // instance from being shown twice.
        if (!fragment.isAdded) fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    /** Closes a dialog fragment that is showing. */
    fun hideFragment(fragment: androidx.fragment.app.DialogFragment) {
        // dismissAllowingStateLoss also works after the activity's state has been saved, where a
        // plain dismiss would throw.
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }

    /** Told when a screen that others wait on reaches its result. */
    fun interface ResultCallback {
        fun onResult(result: Any?)
    }

    var activityCallback: ResultCallback? = null

    companion object {

        fun isLoggedOut(): Boolean {
            // A user counts as logged out when there is no stored user or the user has no userId.
            return UserStorage.userStorage.user == null || UserStorage.userStorage.user?.userId == null
        }

        fun getUserLocation(): UserLocation? = UserStorage.userStorage.userLocation

        @JvmStatic
        fun getCurrentCountry(): Country? {
            val storage = UserStorage.userStorage
            // The in-memory country takes priority. Otherwise the JSON saved under
            // CURRENT_COUNTRY_DATA2 is parsed with the storage's JSON wrapper, and missing or
            // empty JSON gives null. The parsed country is not stored back, so every call without
            // an in-memory country parses the JSON again.
            var country = storage.country
            if (country == null) {
                val type = CountryTypeToken().type
                val json = UserStorage.preferences.getString("CURRENT_COUNTRY_DATA2", null)
                country = if (!json.isNullOrEmpty()) {
                    (storage.gsonWrapper as JsonConfig).fromJson(json, TypeDescriptor.get(type)) as Country?
                } else null
            }
            return country
        }
    }
}
