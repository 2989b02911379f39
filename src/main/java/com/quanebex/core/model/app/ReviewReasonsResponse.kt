/*
 * Uses BaseResponse2 with a map from strings to string lists.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse2

class ReviewReasonsResponse : BaseResponse2<Map<String, List<String>>>()
