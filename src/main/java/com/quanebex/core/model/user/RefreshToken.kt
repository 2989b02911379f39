/*
 * Access token holder; the field is nullable, so callers must handle null.
 */
package com.quanebex.core.model.user

import serialization.JsonKey

data class RefreshToken(
    @JsonKey("access_token") val accessToken: String? = ""
)
