/*
 * Specializes BaseResponse with Confirmation as its type argument and adds no members.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class ConfirmationResponse : BaseResponse<Confirmation>()
