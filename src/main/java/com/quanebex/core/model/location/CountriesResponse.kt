/*
 * Response type with nothing of its own, extending BaseResponse2 with a nullable list of Country
 * as its type argument.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.api.BaseResponse2

class CountriesResponse : BaseResponse2<List<Country>?>()
