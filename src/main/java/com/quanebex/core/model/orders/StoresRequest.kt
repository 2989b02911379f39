/*
 * Request that adds a latitude and longitude, sent as plain numbers, to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest
import com.google.gson.annotations.SerializedName

class StoresRequest(
    @SerializedName("latitude")private val latitude: Double,
    @SerializedName("longitude")private val longitude: Double): BaseRequest() {
}
