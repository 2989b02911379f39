/*
 * Rebuilds each outgoing request with fixed app headers plus values read from AppConfig when the
 * request is sent, then passes it on. The bearer token is added only when accessToken is neither
 * null nor empty, and the app-check header only for clients built with useAppCheck. If proceeding
 * throws, the exception is logged and a locally built 504 response for the original request is
 * returned instead, so callers get an error status rather than an exception.
 */
package app.api

import H4.b_2
import La.C_2
import La.I_2
import La.J_2
import La.L_2
import La.M_2
import Qa.f_2
import android.os.Build
import ya.k_2

class HeaderInterceptor(
    private val useAppCheck: Boolean,
) : C_2 {

    override fun a(chain: f_2): M_2 {
        val originalRequest = chain.e
        val original = b_2(originalRequest.n().apply {
            P(originalRequest.c as String, originalRequest.e as J_2?)
            AppConfig.osRelease
            G("Accept-Language", AppConfig.acceptLanguage)
            G("App-Api-Key", "YOUR_APP_API_KEY")
            G("App-Type", "1")
            G("App-Version", "2.9.9")
            G("Device-Type", AppConfig.deviceType.toString())
            val osName = Build.MANUFACTURER
            val osModel = Build.MODEL
            // When the check on model and manufacturer passes, only the capitalized model is sent;
            // otherwise, for example, manufacturer "samsung" with model "SM-G991B" gives "Samsung
            // SM-G991B".
            G(
                "Device-Model",
                if (k_2.e0(osModel, osName, true)) AppConfig.capitalize(osModel) else "${
                    AppConfig.capitalize(
                        osName
                    )
                } $osModel")
            G("Device-Version", AppConfig.osRelease)
            if (AppConfig.accessToken.isNullOrEmpty().not()) G(
                "Authorization", "Bearer ${AppConfig.accessToken}"
            )
            if (useAppCheck) G("X-Firebase-AppCheck", AppConfig.appCheckToken)

        })

        val response = try {
            chain.b(original)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            // Synthetic 504 response for a failed request
            L_2().apply {
                g(originalRequest)
                f(I_2.HTTP_1_1)
                c(504)
                AppConfig.osRelease
                this.e(AppConfig.fallbackMessage)
            }.b()
        }
        return response
    }
}
