/*
 * Runs the API client against a local Backend that is started for each test and reached through
 * the gasable.backend system property. The tests check three things: parsed responses arrive with
 * the app headers; sign-in and SMS verification follow the backend's codes, and a wrong code
 * becomes the server's message and status; and an unreachable host becomes a 504 with the fallback
 * message. Before each test, AppConfig is reset to an empty token and English.
 */
package app.api

import backend.Backend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ApiClientProviderTest {
    private lateinit var backend: Backend
    private val provider = ApiClientProvider()

    @Before
    fun start() {
        backend = Backend().start()
        // The property is set before any client call and cleared in stop, so each test talks only
        // to its own backend.
        System.setProperty("gasable.backend", backend.url)
        AppConfig.setConfig(accessToken = "", acceptLanguage = "en")
    }

    @After
    fun stop() {
        backend.close()
        System.clearProperty("gasable.backend")
    }

    /**
     * Turns name/value pairs into text/plain request bodies keyed by field name, the form shape
     * the v2 endpoints take.
     */
    private fun form(vararg fields: Pair<String, String>): Map<String, RequestBody> =
        fields.associate { (k, v) -> k to v.toRequestBody("text/plain".toMediaType()) }

    @Test
    fun countriesAreParsedAndEveryRequestCarriesTheAppHeaders() = runBlocking {
        // This replaces the empty token and English set in start, so the headers checked below
        // come from this config.
        AppConfig.setConfig(accessToken = "token-1", acceptLanguage = "ar")
        val response = provider.getApiV3().getCountries()

        val countries = response.body()!!.getData!!
        assertEquals(listOf("Saudi Arabia", "Jordan", "Ecuador"), countries.map { it.name })
        assertEquals("966", countries[0].countryCode)
        val call = backend.calls("countries").single()
        assertEquals("ar", call.header("Accept-Language"))
        assertEquals("Bearer token-1", call.header("Authorization"))
        assertEquals("1", call.header("App-Type"))
        assertEquals("2.9.9", call.header("App-Version"))
        assertEquals("1", call.header("Device-Type"))
        assertNull(call.header("X-Firebase-AppCheck"))
    }

    @Test
    fun signInSendsACodeAndAWrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        val api = provider.getApiV2()
        val method = api.determineLoginMethod(form("contact_number" to "+966500000001", "user_type" to "1")).execute().body()!!
        assertTrue(method.results!!.isRegistered)
        val user = api.signIn(form("contact_number" to "966500000001", "user_type" to "1", "login_type" to "1")).execute().body()!!.results!!
        // Signing in alone leaves accessToken empty; a token is returned only by a verified SMS
        // code.
        assertNull(AppConfig.accessToken.takeIf { it!!.isNotEmpty() })

        try {
            api.verifyLoginSms(form("user_id" to user.userId!!, "login_verification_code" to "0000"))
            fail("a wrong code must be refused")
        } catch (e: HttpException) {
            val message = ErrorMessages.errorToMessage(e)
            assertEquals("The verification code is wrong", message.msg)
            assertEquals(422, message.code)
        }
        // The last message in the backend's outbox holds the code sent for this sign-in.
        val code = backend.data.outbox.last().code
        val verified = api.verifyLoginSms(form("user_id" to user.userId!!, "login_verification_code" to code))
        assertEquals(backend.data.users["966500000001"]!!.token, verified.token)
        assertTrue(verified.isSuccess())
    }

    @Test
    fun aRequestThatCannotBeSentBecomesA504WithTheFallbackMessage() = runBlocking {
        // Binding port 0 and closing the socket at once gives a local port nothing listens on, so
        // the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("gasable.backend", "http://127.0.0.1:$closedPort")
        AppConfig.fallbackMessage = "No connection"
        AppConfig.setConfig()
        try {
            provider.getApiV2().verifyLoginSms(form("user_id" to "1", "login_verification_code" to "1"))
            fail("the request must fail")
        } catch (e: HttpException) {
            assertEquals(504, e.code())
            assertEquals("No connection", e.message())
        }
    }
}
