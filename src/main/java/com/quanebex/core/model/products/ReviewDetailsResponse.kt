/*
 * Fixes BaseResponse2's type argument to ReviewDetails and adds nothing else.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.api.BaseResponse2

class ReviewDetailsResponse: BaseResponse2<ReviewDetails> ()
