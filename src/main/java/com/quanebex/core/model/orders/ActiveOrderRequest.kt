/*
 * Request type for active orders; it adds no fields of its own to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest

class ActiveOrderRequest : BaseRequest()
