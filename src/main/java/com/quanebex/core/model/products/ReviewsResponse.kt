/*
 * Fixes BaseResponsePaginated's item type to Review and adds no members.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.api.BaseResponsePaginated

class ReviewsResponse : BaseResponsePaginated<Review>() {
}
