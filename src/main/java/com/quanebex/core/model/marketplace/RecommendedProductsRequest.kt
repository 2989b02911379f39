/*
 * Request body pairing a list of MiniProduct entries with a set of driver ids.
 */
package com.quanebex.core.model.marketplace

import json.JsonKey

data class RecommendedProductsRequest(
    @field:JsonKey("products") val products: List<MiniProduct>,
    @field:JsonKey("drivers_ids") val driverIds: Set<Int>
)
