/*
 * Request that carries one country id on top of BaseRequest.
 */
package com.quanebex.core.model.app

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class AgreementsRequest(@field:c_2("country_id") private val countryId: String) : BaseRequest()
