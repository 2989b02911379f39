/*
 * Refresh response built on BaseResponse2 rather than BaseResponse, wrapping a RefreshToken.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse2

class RefreshTokenResponse : BaseResponse2<RefreshToken>()
