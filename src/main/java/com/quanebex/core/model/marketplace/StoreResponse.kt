/*
 * Single-store API response that wraps one Store2 in BaseResponse2.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponse2

class StoreResponse: BaseResponse2<Store2>()
