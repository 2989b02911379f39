/*
 * Request that adds no fields of its own to BaseRequest.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseRequest

class OpenAppRequest : BaseRequest()
