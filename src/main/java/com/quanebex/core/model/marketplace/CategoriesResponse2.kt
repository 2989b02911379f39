/*
 * Binds BaseResponse2's payload type to a list of Category2 records.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponse2

class CategoriesResponse2 : BaseResponse2<List<Category2>>()
