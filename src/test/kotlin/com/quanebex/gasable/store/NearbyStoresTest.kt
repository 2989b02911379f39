/*
 * Calls the map's store-loading request directly against a started Backend, with no Device or
 * screen. It checks the stores returned, nearest first, the completion callback, the cleared
 * loading state and the latitude sent in the request.
 */
package com.quanebex.gasable.store

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClientProvider
import app.api.AppConfig
import app.map.events.ResolveRequest
import app.orders.ApiDataSource
import backend.Backend
import charging.stations.ChargingStationViewModel
import com.quanebex.core.model.orders.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NearbyStoresTest {

    /**
     * The map screen's load of the stores around its place (ResolveRequest, through StoresCall):
     * the stores within reach of a point in Riyadh, nearest first, and the loading state cleared.
     */
    @Test
    fun theStoresAroundAPlaceAreLoadedNearestFirst(): Unit = Backend().start().use { backend ->
        System.setProperty("gasable.backend", backend.url)
        AppConfig.setConfig(accessToken = "", acceptLanguage = "en")
        val viewModel = ChargingStationViewModel(ApiDataSource(ApiClientProvider(), 0))
        val stores = mutableListOf<Any?>()
        val loading = mutableStateOf<Any?>(true)
        var loaded = false
        // runBlocking runs the request on the test thread, so the list, flag and state are set
        // once it returns.
        runBlocking { ResolveRequest(viewModel, 24.71, 46.69, stores, { loaded = true }, loading, null).invoke(this) }

        assertEquals(listOf("Clear Water", "North Gas Station"), stores.map { (it as Store).name })
        assertEquals(true, loaded)
        assertEquals(false, loading.value)
        // The latitude is sent as the string "24.71", exactly as it was passed in.
        assertEquals("24.71", backend.calls("detect_store").single().field("latitude"))
    }
}
