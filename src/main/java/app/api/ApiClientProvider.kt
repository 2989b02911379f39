/*
 * Builds and caches three API services (v2, v3, and v2 with the app-check header) and builds a
 * new, uncached chat service on every call. Each cached getter first calls resetIfConfigChanged,
 * which reads and clears AppConfig.configDirty and drops all three caches when it was set, so the
 * next getter after a setConfig rebuilds. Every base URL goes through AppConfig.url, so a system
 * property can redirect the host. Constructing a provider records it as the companion's instance.
 */
package app.api

import B1.e_2
import K8.m_2
import La.G_2
import La.H_2
import bb.a_2
import bb.c_2
import java.util.concurrent.TimeUnit

class ApiClientProvider {

    /**
     * Each cached service is null until its getter first runs, and again after
     * resetIfConfigChanged drops it.
     */
    private var apiV2: ApiService? = null
    private var apiV3: ApiService? = null
    private var apiV2Authed: ApiService? = null

    private fun resetIfConfigChanged() {
        AppConfig.osRelease
        // The flag is read and cleared together, so only the first getter after a config change
        // sees it; that is why all three caches are dropped at once rather than only the caller's.
        val dirty = AppConfig.configDirty
        AppConfig.configDirty = false
        if (dirty) {
            apiV2 = null
            apiV3 = null
            apiV2Authed = null
        }
    }

    fun getApiV2(): ApiService {
        resetIfConfigChanged()
        if (apiV2 == null) {
            val client = createOkHttpClient(useAppCheck = false)
            val baseUrl = AppConfig.url("https://rest-api.service.example/v2/")
            val retrofit = createRetrofit(client, baseUrl)

            apiV2 = retrofit.r(ApiService::class.java) as ApiService
        }
        // Not null here, because the branch above assigns the service whenever it was null.
        return apiV2!!
    }

    fun getChatApi(): ApiService {
        // No cache and no configDirty check: each call builds a new client and service.
        val client = createOkHttpClient(useAppCheck = false)
        val baseUrl = AppConfig.url("https://chat.service.example/api/v1/")
        val retrofit = createRetrofit(client, baseUrl)

        return retrofit.r(ApiService::class.java) as ApiService
    }

    fun getApiV3(): ApiService {
        resetIfConfigChanged()
        if (apiV3 == null) {
            val client = createOkHttpClient(useAppCheck = false)
            val baseUrl = AppConfig.url("https://rest-api.service.example/v3/")
            val retrofit = createRetrofit(client, baseUrl)

            apiV3 = retrofit.r(ApiService::class.java) as ApiService
        }
        return apiV3!!
    }

    fun getApiV2Authed(): ApiService {
        resetIfConfigChanged()
        if (apiV2Authed == null) {
            // This is the only client built with useAppCheck = true, so only its requests carry
            // the AppConfig.appCheckToken header.
            val client = createOkHttpClient(useAppCheck = true)
            val baseUrl = AppConfig.url("https://rest-api.service.example/v2/")
            val retrofit = createRetrofit(client, baseUrl)

            apiV2Authed = retrofit.r(ApiService::class.java) as ApiService
        }
        return apiV2Authed!!
    }


    init {
        // Each new provider replaces the previous one, so getInstance returns the one constructed
        // last.
        instance = this
    }

    companion object {
        private var instance: ApiClientProvider? = null

        /** The provider created last (ApiClientHolder's shared one), or null before any exists. */
        @JvmStatic
        fun getInstance(): ApiClientProvider? = instance

        // Builds the API client with a JSON converter using a fixed date format
        fun createRetrofit(
            client: H_2,
            baseUrl: String,
        ): e_2 {
            // The date pattern is applied by the JSON converter that is added to the builder
            // below.
            val json = m_2().apply {
                l = true
                h = "yyyy-MM-dd HH:mm:ss"
            }.a()

            return V2.i(10).apply {
                a(baseUrl)
                a = client
                (c as ArrayList<Any?>).add(tb.a_2(json))
            }.b()
        }

        // HTTP client with 60 second timeouts, the header interceptor and a silent logging interceptor
        private fun createOkHttpClient(useAppCheck: Boolean): H_2 =
            H_2(G_2().apply {
                x = Ma.i.b(60L, TimeUnit.SECONDS)
                y = Ma.i.b(60L, TimeUnit.SECONDS)
                // HeaderInterceptor reads AppConfig on every request, so header values reflect the
                // config when a request is sent, not when the client was built.
                c.add(HeaderInterceptor(useAppCheck = useAppCheck))
                d.add(c_2().also { interceptor ->
                    interceptor.d = a_2.NONE
                })
            })
    }
}
