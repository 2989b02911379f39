/*
 * Request type for listing recurring orders, adding nothing to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest

class RecurringOrderListRequest : BaseRequest()
