/*
 * Binds BaseResponse2 to a single Product2 as its payload type.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponse2

class ProductResponse2 : BaseResponse2<Product2>()
