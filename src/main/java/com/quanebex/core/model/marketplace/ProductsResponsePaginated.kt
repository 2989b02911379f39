/*
 * Binds BaseResponsePaginated to Product2 as its item type.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponsePaginated

class ProductsResponsePaginated : BaseResponsePaginated<Product2>()
