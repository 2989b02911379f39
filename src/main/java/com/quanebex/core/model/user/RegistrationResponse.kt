/*
 * Response type whose BaseResponse payload is typed as Registration.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class RegistrationResponse:BaseResponse<Registration>()
