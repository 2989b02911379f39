/*
 * Request type for area drivers; it carries nothing beyond what BaseRequest holds.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest

class AreaDriversRequest : BaseRequest()
