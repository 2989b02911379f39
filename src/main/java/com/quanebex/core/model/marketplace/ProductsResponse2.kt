/*
 * Binds BaseResponse2 to a list of Product2 items as its payload.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponse2

class ProductsResponse2 : BaseResponse2<List<Product2>>()
