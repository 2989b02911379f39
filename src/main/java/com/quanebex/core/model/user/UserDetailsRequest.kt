/*
 * Request with no properties of its own beyond BaseRequest.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseRequest

class UserDetailsRequest : BaseRequest()
