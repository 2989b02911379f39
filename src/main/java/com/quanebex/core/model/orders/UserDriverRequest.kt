/*
 * Request carrying a user, an area and products; no field has a default, so callers must pass all
 * three.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.products.Product

class UserDriverRequest(
    @JsonKey("user_id")
    private val userId: String?,
    @JsonKey("area_id")
    private val areaId: String?,
    @JsonKey("products")
    private val products: List<Product>?
):BaseRequest()
