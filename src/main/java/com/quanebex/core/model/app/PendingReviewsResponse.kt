/*
 * Response carrying a PendingReviews payload through BaseResponse.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class PendingReviewsResponse: BaseResponse<PendingReviews>()
