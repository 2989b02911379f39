package app.api

import android.os.Build
import com.quanebex.core.model.api.BaseRequest

object AppConfig {
    val osRelease: String = Build.VERSION.RELEASE
    var acceptLanguage: String = ""
    var accessToken: String? = null
    var appCheckToken: String = ""
    // Message of the 504 response returned when a request fails
    var fallbackMessage: String = ""
    val deviceType = 1
    // Set when the config changes so the API clients get rebuilt
    var configDirty = false

    /**
     * The URL itself, or with its scheme and host replaced by the system property gasable.backend
     * (for example http://127.0.0.1:8080) when that is set; the path stays.
     */
    fun url(url: String): String {
        val backend = System.getProperty("gasable.backend") ?: return url
        return backend.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("//") + 2).let { if (it < 0) url.length else it })
    }

    /** Writes a debug line to the log. */
    fun log(message: String) {
        android.util.Log.d("AppConfig", message)
    }

    /**
     * Uppercases only the first character; null or empty gives "". For example, "samsung" becomes
     * "Samsung".
     */
    fun capitalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val first = text[0]
        return if (Character.isUpperCase(first)) {
            text
        } else {
            Character.toUpperCase(first).toString() + text.substring(1)
        }
    }

    /**
     * A null argument keeps the current value, but every call marks the config dirty, even one
     * with no arguments.
     */
    fun setConfig(
        accessToken: String? = null,
        acceptLanguage: String? = null,
        appUserId: String? = null,
    ) {
        accessToken?.let { this.accessToken = it }
        acceptLanguage?.let { this.acceptLanguage = it }
        appUserId?.let { BaseRequest.appUserId = it }
        configDirty = true
    }
}
