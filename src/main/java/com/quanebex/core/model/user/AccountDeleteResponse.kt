/*
 * Response to account deletion, with its payload typed only as Any.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class AccountDeleteResponse : BaseResponse<Any>()
