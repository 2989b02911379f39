/*
 * Declares the driver-call request type, adding no fields to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest

class DriverCallRequest : BaseRequest()
