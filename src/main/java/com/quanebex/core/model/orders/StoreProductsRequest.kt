/*
 * Request that adds the numeric store id, sent as "store_id", to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest
import com.google.gson.annotations.SerializedName

class StoreProductsRequest(
    @SerializedName("store_id") private val storeId:Int): BaseRequest() {
}
