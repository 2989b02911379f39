/*
 * Fixes the generic payload of the response to a list of ProductReview.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.api.BaseResponse2

class ProductReviewsResponse : BaseResponse2<List<ProductReview>>()
