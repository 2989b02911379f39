/*
 * Request type extending BaseRequest that carries one private area id string, tagged "area_id".
 */
package com.quanebex.core.model.products

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class CategoriesRequest(
    @c_2("area_id") private val areaId: String
) : BaseRequest()
