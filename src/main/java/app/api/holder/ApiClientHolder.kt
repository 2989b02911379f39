package app.api.holder

import app.api.ApiClientProvider

/** The one [ApiClientProvider] of the process, shared by every repository the component builds. */
object ApiClientHolder {
    private val provider: ApiClientProvider by lazy { ApiClientProvider() }

    @JvmStatic
    fun get(): ApiClientProvider = provider
}
