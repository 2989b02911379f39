/*
 * Response type that sets BaseResponse's type parameter to Categories and adds no members of its
 * own.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.api.BaseResponse

class CategoriesResponse : BaseResponse<Categories>()
