/*
 * Response type whose BaseResponse payload is typed as UserDetails.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class UserDetailsResponse : BaseResponse<UserDetails>()
