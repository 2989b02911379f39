package app.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.quanebex.core.model.location.Area
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.user.User
import com.quanebex.core.model.user.UserDetails
import json.JsonConfig

/**
 * The session store: access token, logged-in user, user details, language, location, country,
 * currency and promo code, kept in SharedPreferences (objects as Gson JSON). Set up once by [b0]
 * in App.onCreate and reached through [UserStorage.userStorage] or [a0].
 */
class UserStorage(context: Context) {

    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val gsonWrapper: JsonConfig = JsonConfig()

    @SuppressLint("HardwareIds")
    private val androidId: String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // ── Objects in preferences ───────────────────────────────────────────────────────────────

    /** Writes [value] as JSON under [key]; null removes the key. */
    fun save(value: Any?, key: String) {
        if (value == null) preferences.edit().remove(key).apply()
        else preferences.edit().putString(key, gsonWrapper.toJson(value.javaClass, value)).apply()
    }

    fun saveObject(value: Any?, key: String) = save(value, key)

    fun setSharedPreference(value: Any?, key: String) = save(value, key)

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null)
        if (json.isNullOrEmpty()) return null
        return try {
            gsonWrapper.fromJson(type, json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ── Token ─────────────────────────────────────────────────────────────────────────────────

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun token(): String? = getToken()

    // ── User ──────────────────────────────────────────────────────────────────────────────────

    private var cachedUser: User? = null

    /** The logged-in user, read from LOGGED_IN_USER on first use; setting it does not save it. */
    var currentUser: User?
        get() {
            if (cachedUser == null) cachedUser = read(KEY_USER, User::class.java)
            return cachedUser
        }
        set(value) {
            cachedUser = value
        }

    var loggedInUser: User?
        get() = currentUser
        set(value) {
            currentUser = value
        }

    @get:JvmName("userValue")
    val user: User?
        get() = currentUser

    fun getUser(): User? = currentUser

    fun currentUser(): User? = currentUser

    fun getUserId(): String = currentUser?.userId ?: ""

    val userIdOrEmpty: String
        get() = getUserId()

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = !getToken().isNullOrEmpty() && currentUser?.userId != null

    fun isLoggedIn(): Boolean = isLoggedIn

    /** A stored user without a userId also counts as logged out. */
    fun isLoggedOut(): Boolean = currentUser?.userId == null

    /** Account features (support chat, promo codes, saved addresses) need a logged-in user. */
    @get:JvmName("isPreferenceEnabledValue")
    val isPreferenceEnabled: Boolean
        get() = isLoggedIn

    fun isPreferenceEnabled(): Boolean = isPreferenceEnabled

    // ── User details ──────────────────────────────────────────────────────────────────────────

    private var cachedDetails: UserDetails? = null

    @get:JvmName("userDetailsValue")
    @set:JvmName("assignUserDetails")
    var userDetails: UserDetails?
        get() {
            if (cachedDetails == null) cachedDetails = read(KEY_DETAILS, UserDetails::class.java)
            return cachedDetails
        }
        set(value) {
            cachedDetails = value
            save(value, KEY_DETAILS)
        }

    fun getUserDetails(): UserDetails? = userDetails

    fun currentUserDetails(): UserDetails? = userDetails

    fun fetchUser(): UserDetails? = userDetails

    fun getStoredUser(): UserDetails? = userDetails

    fun saveUserDetails(details: UserDetails?) {
        userDetails = details
    }

    fun setUserDetails(details: UserDetails?) {
        userDetails = details
    }

    fun save(details: UserDetails?) {
        userDetails = details
    }

    // ── Language ──────────────────────────────────────────────────────────────────────────────

    /** The saved language code, "" when none is saved yet. */
    fun getLanguage(): String = preferences.getString(KEY_LANGUAGE, "") ?: ""

    fun currentLanguage(): String = getLanguage()

    fun getLanguageCode(): String = getLanguage()

    /** The key of the current language in LanguageManager's names. */
    fun getCurrentKey(): String = getLanguage()

    /** The language the cached country list was loaded in. */
    fun savedQuery(): String = getLanguage()

    // ── Device ────────────────────────────────────────────────────────────────────────────────

    /** The messaging token saved by MessagingService.onNewToken. */
    fun getFcmToken(): String? = preferences.getString(KEY_FCM_TOKEN, null)

    fun getDeviceToken(): String = getFcmToken() ?: ""

    fun getDeviceId(): String = androidId

    fun deviceId(): String = androidId

    fun getImei(): String = androidId

    // ── Location and country ──────────────────────────────────────────────────────────────────

    private var cachedLocation: UserLocation? = null

    @get:JvmName("userLocationValue")
    @set:JvmName("assignUserLocation")
    var userLocation: UserLocation?
        get() {
            if (cachedLocation == null) cachedLocation = read(KEY_LOCATION, UserLocation::class.java)
            return cachedLocation
        }
        set(value) {
            cachedLocation = value
        }

    fun userLocation(): UserLocation? = userLocation

    fun getUserLocation(): UserLocation? = userLocation

    fun setUserLocation(location: UserLocation?) {
        userLocation = location
    }

    var detectLocation: UserLocation?
        get() = userLocation
        set(value) {
            userLocation = value
        }

    val latitude: Float
        get() = try {
            preferences.getFloat(KEY_LAT, 0f)
        } catch (e: Exception) {
            0f
        }

    private var cachedCountry: Country? = null

    /** The current country, read from CURRENT_COUNTRY_DATA2 on first use. */
    var currentCountry: Country?
        get() {
            if (cachedCountry == null) cachedCountry = read(KEY_COUNTRY, Country::class.java)
            return cachedCountry
        }
        set(value) {
            cachedCountry = value
        }

    @set:JvmName("assignCountry")
    var country: Country?
        get() = currentCountry
        set(value) {
            currentCountry = value
        }

    fun setCountry(value: Country?) {
        currentCountry = value
    }

    val area: Area?
        get() = read(KEY_AREA, Area::class.java)

    // ── Currency ──────────────────────────────────────────────────────────────────────────────

    fun getCurrency(): String = preferences.getString(KEY_CURRENCY, "") ?: ""

    fun setCurrency(currency: String?) {
        preferences.edit().putString(KEY_CURRENCY, currency ?: "").apply()
    }

    fun saveCurrency(currency: String?) = setCurrency(currency)

    fun currencySymbol(): String = getCurrency()

    /** The currency followed by a space, put before an amount. */
    fun currencyPrefix(): String = getCurrency() + " "

    // ── Promo code ────────────────────────────────────────────────────────────────────────────

    /** The promo code kept for the next order (from a push or a notification). */
    var pendingCode: String
        get() = preferences.getString(KEY_PROMO, "") ?: ""
        set(value) {
            preferences.edit().putString(KEY_PROMO, value).apply()
        }

    fun getStoredValue(): String = pendingCode

    fun saveCode(code: String) {
        pendingCode = code
    }

    fun saveData(code: String) {
        pendingCode = code
    }

    fun clearPromo(code: String) {
        pendingCode = code
    }

    // ── Session end ───────────────────────────────────────────────────────────────────────────

    /**
     * Starts a new session: the token becomes [token] and the last session's user details are
     * dropped. The user who is signing in stays (the verification screen reads it right after).
     */
    fun clearSession(token: String) {
        cachedDetails = null
        preferences.edit()
            .putString(KEY_TOKEN, token)
            .remove(KEY_DETAILS)
            .remove(KEY_PROMO)
            .apply()
    }

    /** Logout: drops the session and the saved location, country and currency. */
    fun clearUserStorage() {
        clearSession("")
        cachedUser = null
        preferences.edit().remove(KEY_USER).apply()
        cachedLocation = null
        cachedCountry = null
        preferences.edit()
            .remove(KEY_TOKEN)
            .remove(KEY_LOCATION)
            .remove(KEY_COUNTRY)
            .remove(KEY_AREA)
            .remove(KEY_CURRENCY)
            .remove(KEY_LAT)
            .remove(KEY_LNG)
            .apply()
    }

    companion object {
        const val PREFERENCES_NAME = "user_storage"
        const val KEY_TOKEN = "ACCESS_TOKEN"
        const val KEY_USER = "LOGGED_IN_USER"
        const val KEY_DETAILS = "USER_DETAILS"
        const val KEY_LANGUAGE = "language"
        const val KEY_FCM_TOKEN = "refreshed_token"
        const val KEY_LOCATION = "SAVED_DETECT_LOCATION"
        const val KEY_COUNTRY = "CURRENT_COUNTRY_DATA2"
        const val KEY_AREA = "CURRENT_AREA_DATA"
        const val KEY_CURRENCY = "CURRENCY"
        const val KEY_PROMO = "promo_code"
        const val KEY_LAT = "USER_LAT"
        const val KEY_LNG = "USER_LNG"

        lateinit var userStorage: UserStorage

        @get:JvmName("instanceValue")
        val instance: UserStorage
            get() = userStorage

        fun getInstance(): UserStorage = userStorage

        val preferences: SharedPreferences
            get() = userStorage.preferences

        fun getLanguage(): String = userStorage.getLanguage()

        fun currentLanguage(): String = userStorage.getLanguage()

        fun token(): String? = userStorage.getToken()

        /** The language the country list is loaded in; see [savedQuery]. */
        fun refreshToken(): String = userStorage.savedQuery()

        fun getLatitude(): Float = userStorage.latitude

        fun saveAccessToken(token: String?) {
            userStorage.preferences.edit().putString(KEY_TOKEN, token).apply()
        }

        fun saveCurrency(currency: String?) = userStorage.setCurrency(currency)
    }
}

/** The session store, once App.onCreate has set it up. */
val userStorage: UserStorage
    get() = UserStorage.userStorage

fun a0(): UserStorage = UserStorage.userStorage

/** Sets up the session store for [context]; App.onCreate calls it before anything reads it. */
fun b0(context: Context) {
    UserStorage.userStorage = UserStorage(context)
}
